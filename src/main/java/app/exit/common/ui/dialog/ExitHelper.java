/*
 * Asks for confirmation before the activity closes. A FragmentActivity gets a MessageDialogBuilder
 * dialog that uses the confirm message as its title, with confirm and cancel buttons and a red
 * positive button. That dialog can be cancelled with back or an outside touch, and only the
 * positive button finishes the activity. Any other activity finishes at once without asking.
 */
package app.exit.common.ui.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.cyvirex.beisu.R;

import app.device.callback.Callback;
import app.dialog.kit.core.MessageDialogBuilder;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.Splitter;

/**
 * Asks before leaving the app from the main screen; the activity finishes only on the positive button.
 */
public final class ExitHelper {

    public static final String TAG = ExitHelper.class.getSimpleName();

    public static void show(final Activity activity) {
        // The dialog is a fragment that needs a support fragment manager, which a plain Activity
        // does not have.
        if (!(activity instanceof FragmentActivity)) {
            activity.finish();
            return;
        }
        FragmentActivity host = (FragmentActivity) activity;
        MessageDialogBuilder.create(activity.getString(R.string.exit_confirm_message))
                .setPositiveText(activity.getString(R.string.dialog_msg_btn_confirm))
                .setNegativeText(activity.getString(R.string.dialog_msg_btn_cancel))
                .setPositiveStyle(Splitter.FRAMEWORK_DIALOG_POSITIVE_RED)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnButtonClick(new Callback<DialogButton>() {
                    @Override
                    public void invoke(DialogButton button) {
                        // The negative button leaves the activity open.
                        if (button == DialogButton.POSITIVE) {
                            activity.finish();
                        }
                    }
                })
                .build()
                .show(host.getSupportFragmentManager(), TAG);
    }
}
