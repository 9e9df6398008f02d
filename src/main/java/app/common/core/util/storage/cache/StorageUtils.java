/*
 * Stores the results of a memory boost in the "memory_boost" SharedPreferences file.
 * saveCleanedMemory and getCleanedMemory write and read the number of bytes freed by the last
 * boost, and markMemoryCleaned records when it finished. Each call opens the file through prefs
 * with the context it is given. Writes use apply, so a later read sees them at once while the disk
 * write happens in the background.
 */
package app.common.core.util.storage.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Memory boost results: the amount freed by the last boost and when the last boost finished.
 */
public final class StorageUtils {
    private static final String PREFS_NAME = "memory_boost";
    private static final String KEY_CLEANED_MEMORY = "cleaned_memory";
    private static final String KEY_CLEANED_AT = "cleaned_at";

    private StorageUtils() {
    }

    public static void saveCleanedMemory(Context context, long bytes) {
        prefs(context).edit().putLong(KEY_CLEANED_MEMORY, bytes).apply();
    }

    public static long getCleanedMemory(Context context) {
        // Returns 0 until a boost has saved a value.
        return prefs(context).getLong(KEY_CLEANED_MEMORY, 0L);
    }

    public static void markMemoryCleaned(Context context) {
        // Stores wall-clock milliseconds since the epoch, so changing the device clock shifts this
        // time.
        prefs(context).edit().putLong(KEY_CLEANED_AT, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
