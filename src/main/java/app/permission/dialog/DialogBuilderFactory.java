/*
 * Returns a new CleanDialogBuilder bound to the given activity on each call, and keeps no state
 * between calls.
 */
package app.permission.dialog;

import androidx.fragment.app.FragmentActivity;

import app.permission.dialog.builder.CleanDialogBuilder;

public final class DialogBuilderFactory {
    private DialogBuilderFactory() {
    }

    public static CleanDialogBuilder create(FragmentActivity activity) {
        return new CleanDialogBuilder(activity);
    }
}
