package app.permission.dialog.config;

import android.Manifest;

/**
 * Runtime permissions the app needs to work (storage).
 */
public final class PermissionConstants {
    public static final String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionConstants() {
    }
}
