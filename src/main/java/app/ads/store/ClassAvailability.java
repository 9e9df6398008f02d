package app.ads.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvirex.beisu.base.MainApplication;

/**
 * A small store of named boolean flags, kept in a SharedPreferences file of its own.
 */
public final class ClassAvailability {
    private static final String PREFS_NAME = "class_availability_flags";

    private ClassAvailability() {
    }

    public static boolean getFlag(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return MainApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
