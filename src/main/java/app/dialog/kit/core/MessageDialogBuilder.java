/*
 * Collects dialog settings through chained setters, and build turns them into a DialogUiModel for
 * DynamicDialogFragment. build works out the title and message from text and title, and merges in
 * a DialogTextConfig (subtitle, linked content and note). It maps Splitter and ButtonStyle values
 * to fixed colours and passes the button callback through unchanged. The setters only store
 * values, so they can be called in any order before build. build changes no fields, so the same
 * builder can be built again.
 */
package app.dialog.kit.core;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.model.DialogUiModel;

import app.device.callback.Callback;
import app.dialog.kit.core.text.span.LinkSpan;
import app.dialog.kit.core.type.ButtonStyle;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.Splitter;

/**
 * Builds the message dialog ({@link DynamicDialogFragment}).
 * The text given to {@link #create(String)} is the title, unless {@link #setTitle(String)} is also
 * called: then it is the message body.
 */
public final class MessageDialogBuilder {
    public static final Factory factory = new Factory();

    /**
     * Fixed colours: blue for a blue positive button and for link text, red for a warning positive
     * button, and green for a GREEN note.
     */
    public static final int COLOR_BLUE = Color.parseColor("#2196F3");
    public static final int COLOR_RED = Color.parseColor("#F44336");
    public static final int COLOR_GREEN = Color.parseColor("#4CAF50");

    private final String text;
    private String title;
    private DialogTextConfig textConfig;
    private int iconRes;
    private String positiveText;
    private String negativeText;
    private Splitter positiveStyle;
    /**
     * Cancelable defaults to true. canceledOnTouchOutside stays null when it is never set, and
     * that null is passed to the model as it is.
     */
    private boolean cancelable = true;
    private Boolean canceledOnTouchOutside;
    private Callback<DialogButton> onButtonClick;

    private MessageDialogBuilder(String text) {
        this.text = text;
    }

    public static MessageDialogBuilder create(String text) {
        return new MessageDialogBuilder(text);
    }

    public MessageDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setTextConfig(DialogTextConfig config) {
        this.textConfig = config;
        return this;
    }

    public MessageDialogBuilder setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public MessageDialogBuilder setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public MessageDialogBuilder setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public MessageDialogBuilder setPositiveStyle(Splitter style) {
        this.positiveStyle = style;
        return this;
    }

    public MessageDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MessageDialogBuilder setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
        return this;
    }

    public MessageDialogBuilder setOnButtonClick(Callback<DialogButton> callback) {
        this.onButtonClick = callback;
        return this;
    }

    public DynamicDialogFragment build() {
        DialogUiModel model = new DialogUiModel();
        CharSequence message = null;
        if (title != null) {
            model.setTitle(title);
            // When a title was set, the create text becomes the start of the message. Otherwise
            // the create text is the title and the message starts out null.
            message = text;
        } else {
            model.setTitle(text);
        }
        if (textConfig != null) {
            model.setSubtitle(textConfig.getTitle());
            if (textConfig.getContent() != null) {
                CharSequence content = withLinks(textConfig);
                // Content is added after a newline when a message already exists. For example,
                // with setTitle("Exit"), text "Sure?" and content "Read terms", the message is
                // "Sure?\nRead terms"; without setTitle the content alone becomes the message.
                // SpannableStringBuilder keeps the link spans of the content.
                message = android.text.TextUtils.isEmpty(message) ? content
                        : new SpannableStringBuilder(message).append('\n').append(content);
            }
            model.setNote(textConfig.getNote());
            // Only GREEN is mapped to a colour. Any other or null style leaves the model's note
            // colour as it is.
            if (textConfig.getNoteStyle() == ButtonStyle.GREEN) {
                model.setNoteColor(COLOR_GREEN);
            }
        }
        model.setMessage(message);
        model.setIconRes(iconRes);
        model.setPositiveText(positiveText);
        model.setNegativeText(negativeText);
        // BOTH or null leaves the positive button at the model's default colour.
        if (positiveStyle == Splitter.FRAMEWORK_DIALOG_POSITIVE_BLUE) {
            model.setPositiveColor(COLOR_BLUE);
        } else if (positiveStyle == Splitter.FRAMEWORK_DIALOG_POSITIVE_RED) {
            model.setPositiveColor(COLOR_RED);
        }
        model.setCancelable(cancelable);
        model.setCanceledOnTouchOutside(canceledOnTouchOutside);
        model.setButtonCallback(onButtonClick);
        return DynamicDialogFragment.newInstance(model);
    }

    /** The content with a clickable span per LinkSpan; ranges outside the text are clipped. */
    private static SpannableString withLinks(DialogTextConfig config) {
        String content = config.getContent();
        SpannableString spannable = new SpannableString(content);
        for (final LinkSpan link : config.getSpans()) {
            if (link == null) {
                continue;
            }
            // Clamps both ends into [0, length] and keeps end no smaller than start. For content
            // of length 10: span (8, 15) becomes 8..10; span (12, 20) becomes 10..10 and is
            // skipped; span (5, 3) becomes 5..5 and is skipped.
            int start = Math.max(0, Math.min(link.getStart(), content.length()));
            int end = Math.max(start, Math.min(link.getEnd(), content.length()));
            if (start == end) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A span with a null callback is still drawn as a link but does nothing when
                    // clicked.
                    if (link.getCallback() != null) {
                        link.getCallback().invoke(widget);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Replaces the default link look with blue text and no underline.
                    ds.setColor(COLOR_BLUE);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Gives an instance-based way to call create, available through the static factory field.
     */
    public static final class Factory {
        public MessageDialogBuilder create(String text) {
            return MessageDialogBuilder.create(text);
        }
    }
}
