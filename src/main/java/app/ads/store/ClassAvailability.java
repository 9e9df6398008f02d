package app.ads.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvirex.beisu.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * A small store of named boolean flags, kept in a SharedPreferences file of its own (in memory
 * only while the application object does not exist yet).
 */
public final class ClassAvailability {
    private static final String PREFS_NAME = "class_availability_flags";
    private static final Map<String, Boolean> memory = new HashMap<>();

    private ClassAvailability() {
    }

    public static synchronized boolean getFlag(String key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            return prefs.getBoolean(key, false);
        }
        Boolean value = memory.get(key);
        return value != null && value;
    }

    public static synchronized void putFlag(String key, boolean value) {
        memory.put(key, value);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = MainApplication.instance;
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }
}
