package app.permission.dialog.callback;

import java.util.List;

/**
 * Result of a permission dialog: the granted permissions (result callback) or the ones still
 * denied (cancel callback).
 */
public interface DialogResultCallback {
    void onResult(List<String> permissions);
}
