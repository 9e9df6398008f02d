package com.custom.dynamic.uicomponents;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.model.DialogUiModel;

import app.device.callback.Callback;
import app.dialog.kit.core.type.DialogButton;

/**
 * The message dialog: optional icon, title, subtitle, message with clickable spans, note, and a
 * positive and a negative button. A button click closes the dialog and reports the button.
 */
public class DynamicDialogFragment extends BaseDialogFragment<DialogUiModel> {

    public static DynamicDialogFragment newInstance(DialogUiModel model) {
        DynamicDialogFragment fragment = new DynamicDialogFragment();
        fragment.setModel(model);
        fragment.setCancelable(model.isCancelable());
        return fragment;
    }

    @NonNull
    @Override
    protected Dialog createDialog(@NonNull final DialogUiModel model) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(createContentView(context, model));
        CharSequence positive = model.getPositiveText();
        CharSequence negative = model.getNegativeText();
        builder.setPositiveButton(TextUtils.isEmpty(positive) ? context.getText(android.R.string.ok) : positive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(DialogButton.POSITIVE);
                    }
                });
        builder.setNegativeButton(TextUtils.isEmpty(negative) ? context.getText(android.R.string.cancel) : negative,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(DialogButton.NEGATIVE);
                    }
                });
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogUiModel model = getModel();
        if (model == null || !(getDialog() instanceof AlertDialog)) {
            return;
        }
        AlertDialog dialog = (AlertDialog) getDialog();
        if (model.getCanceledOnTouchOutside() != null) {
            // applied after DialogFragment set the cancelable flag, so an explicit choice wins
            dialog.setCanceledOnTouchOutside(model.getCanceledOnTouchOutside());
        }
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null && model.getPositiveColor() != DialogUiModel.NO_COLOR) {
            positive.setTextColor(model.getPositiveColor());
        }
    }

    private void report(DialogButton button) {
        DialogUiModel model = getModel();
        Callback<DialogButton> callback = model != null ? model.getButtonCallback() : null;
        if (callback != null) {
            callback.invoke(button);
        }
    }

    private static ScrollView createContentView(Context context, DialogUiModel model) {
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, dp(context, 8));

        if (model.getIconRes() != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(model.getIconRes());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.bottomMargin = dp(context, 12);
            layout.addView(icon, params);
        }
        addText(layout, model.getTitle(), 18, true, DialogUiModel.NO_COLOR);
        addText(layout, model.getSubtitle(), 16, true, DialogUiModel.NO_COLOR);
        TextView message = addText(layout, model.getMessage(), 14, false, DialogUiModel.NO_COLOR);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
            message.setHighlightColor(Color.TRANSPARENT);
        }
        addText(layout, model.getNote(), 12, false, model.getNoteColor());

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        return scrollView;
    }

    private static TextView addText(LinearLayout parent, CharSequence text, int sizeSp, boolean bold, int color) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Context context = parent.getContext();
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (color != DialogUiModel.NO_COLOR) {
            view.setTextColor(color);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(context, 10);
        parent.addView(view, params);
        return view;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
