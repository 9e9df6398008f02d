/*
 * Shows the permission prompt for a CleanDialogBuilder and reports the user's answer back to it.
 * setBuilder must be called before the fragment is shown. onCreateDialog builds an AlertDialog
 * whose view createContent lays out from the builder's mode, title, messages and provided content;
 * its buttons call onConfirmed or onDeclined. The answered flag ensures a button press followed by
 * a cancel reports only one answer. When the system re-creates the fragment, the builder field is
 * null, so the fragment closes itself without showing a dialog.
 */
package app.permission.dialog.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.permission.dialog.config.DialogMode;

/**
 * The dialog of {@link CleanDialogBuilder}: title, messages and the provided content, with a
 * confirm and a cancel button. The builder is held in memory; a dialog re-created without it closes.
 */
public class PermissionDialogFragment extends DialogFragment {
    private CleanDialogBuilder builder;
    /**
     * Set on the first answer, from a button or a cancel, so the builder is told only once per
     * dialog.
     */
    private boolean answered;

    /**
     * Must be called before show. The reference is not saved in the instance state.
     */
    void setBuilder(CleanDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has lost its builder. Turning off the dialog and dismissing prevents
        // an empty dialog from appearing and prevents later calls on a null builder.
        if (builder == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // Reached only while the fragment is closing itself. The default dialog is returned
            // because this method must not return null.
            return super.onCreateDialog(savedInstanceState);
        }
        Context context = requireContext();
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(createContent(context));
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Set before the callback, so a cancel raised during confirmation cannot also
                // report a decline.
                answered = true;
                builder.onConfirmed();
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                answered = true;
                builder.onDeclined();
            }
        });
        return dialog.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Applied here because the dialog exists only after onCreateDialog. When the value was
        // never set (null), the dialog keeps its own default.
        if (builder != null && dialog != null && builder.getCanceledOnTouchOutside() != null) {
            dialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or outside touch counts as a decline, unless a button has already answered.
        if (builder != null && !answered) {
            answered = true;
            builder.onDeclined();
        }
    }

    private View createContent(Context context) {
        // Uses 20dp of padding on three sides and 8dp at the bottom, above the buttons.
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, dp(context, 8));

        // MAIN_DIALOG adds a header above the title, with the app icon at 40dp and the app label
        // in bold 18sp.
        if (builder.getMode() == DialogMode.MAIN_DIALOG) {
            ApplicationInfo info = context.getApplicationInfo();
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(android.view.Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(info.loadIcon(context.getPackageManager()));
            header.addView(icon, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
            TextView name = text(context, info.loadLabel(context.getPackageManager()), 18, true);
            name.setPadding(dp(context, 12), 0, 0, 0);
            header.addView(name);
            layout.addView(header, blockParams(context));
        }
        if (!TextUtils.isEmpty(builder.getTitle())) {
            layout.addView(text(context, builder.getTitle(), 17, true), blockParams(context));
        }
        String[] messages = builder.getMessages();
        if (messages != null) {
            for (String message : messages) {
                // Null or empty messages are skipped. The others appear in array order as bullet
                // lines at 14sp.
                if (!TextUtils.isEmpty(message)) {
                    layout.addView(text(context, "\u2022 " + message, 14, false), blockParams(context));
                }
            }
        }
        // The builder passes the currently granted permission keys to its ContentProvider, so the
        // content shows the state at the time the dialog is created.
        View content = builder.provideContent();
        if (content != null) {
            // A view can have only one parent. A provided view that is still attached elsewhere is
            // detached first, because addView would otherwise throw.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            layout.addView(content, blockParams(context));
        }
        // The whole column scrolls, so long content still fits on small screens.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        return scrollView;
    }

    private static TextView text(Context context, CharSequence value, int sizeSp, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    private static LinearLayout.LayoutParams blockParams(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each block is full width with a 10dp gap below it.
        params.bottomMargin = dp(context, 10);
        return params;
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels using the screen density. For example, 20dp at density 2.0 gives
        // 40px, and the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
