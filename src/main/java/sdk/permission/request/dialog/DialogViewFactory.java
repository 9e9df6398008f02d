/*
 * Stacks up to two TextViews in a vertical LinearLayout: the config's text, styled by highlight,
 * and under it a smaller hint read from a string resource. Either view is left out when its text
 * is null or empty, so the returned layout can have no children. Clickable ranges respond to taps
 * only because the main view gets LinkMovementMethod.
 */
package sdk.permission.request.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sdk.permission.guide.text.DialogTextConfig;
import sdk.permission.guide.text.span.range.TextRange;

/**
 * Builds the content view of a permission guide dialog: the guide text with its highlighted
 * ranges, and under it the hint string given by resource id.
 */
public final class DialogViewFactory {
    private static final int HIGHLIGHT = Color.parseColor("#2196F3");

    private DialogViewFactory() {
    }

    public static View create(Activity activity, int stringRes, DialogTextConfig config) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        // A null config or empty text skips the main view, so highlight is never called and can
        // assume the text is non-null.
        if (config != null && !TextUtils.isEmpty(config.getText())) {
            TextView text = new TextView(activity);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setText(highlight(config));
            // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight
            // color hides the pressed background on a tapped range.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setHighlightColor(Color.TRANSPARENT);
            layout.addView(text);
        }
        CharSequence hint = null;
        // An unknown resource id is treated like an empty hint instead of failing the whole
        // dialog.
        try {
            hint = activity.getText(stringRes);
        } catch (Resources.NotFoundException e) {
            // no hint
        }
        if (!TextUtils.isEmpty(hint)) {
            TextView hintView = new TextView(activity);
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            hintView.setText(hint);
            // An 8 dp top padding separates the hint from the text; it is converted to px with the
            // screen density, e.g. 24 px at density 3.
            hintView.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    activity.getResources().getDisplayMetrics()), 0, 0);
            layout.addView(hintView);
        }
        return layout;
    }

    private static CharSequence highlight(DialogTextConfig config) {
        String text = config.getText();
        SpannableString spannable = new SpannableString(text);
        for (final TextRange range : config.getRanges()) {
            if (range == null) {
                continue;
            }
            // Ranges are clamped into the text. For a 10-character text, the range (-2, 15)
            // becomes [0, 10), and (8, 4) becomes [8, 8), which is empty and skipped.
            int start = Math.max(0, Math.min(range.getStart(), text.length()));
            int end = Math.max(start, Math.min(range.getEnd(), text.length()));
            if (start == end) {
                continue;
            }
            spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (range.getOnClick() != null) {
                // A click is forwarded to the range's callback. updateDrawState keeps the
                // highlight color and drops the underline that ClickableSpan would draw by
                // default.
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        range.getOnClick().invoke(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(HIGHLIGHT);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
