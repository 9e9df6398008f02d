package core.app.main.util.storage.helper;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import app.permission.dialog.config.PermissionConstants;
import app.runtime.permission.PermissionChecker;

/**
 * Shared storage: whether the app may read it and how big it is.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean hasStorageAccess(Context context) {
        return PermissionChecker.hasPermissions(context, PermissionConstants.requiredPermissions);
    }

    /** Total size of the shared (external) storage in bytes; 0 when it cannot be read. */
    public static long getTotalStorage(Context context) {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return statFs.getTotalBytes();
        } catch (Exception e) {
            return 0L;
        }
    }
}
