/*
 * Keeps one boolean, whether volume boost max mode is on, under "max_enabled" in the
 * "volume_boost" preferences file. isEnabled returns false when the value was never set, and
 * setEnabled writes it in the background with apply.
 */
package app.core.common.util.storage.prefs;

import android.content.Context;

/**
 * Whether the volume boost "max" mode is on.
 */
public final class StorageUtils {
    private static final String PREFS_NAME = "volume_boost";
    private static final String KEY_MAX_ENABLED = "max_enabled";

    private StorageUtils() {
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_MAX_ENABLED, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_MAX_ENABLED, enabled).apply();
    }
}
