/*
 * Limits the picture-clean interstitial to once an hour by keeping its last display time in
 * private shared preferences. canShowAd reads that time, and markAdShown writes the current time
 * after a display.
 */
package app.shared.core.utils.ad.frequency;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * How often the picture-clean interstitial may show: not more than once an hour.
 */
public final class StorageUtils {
    private static final String PREFS_NAME = "picture_clean_ad";
    private static final String KEY_LAST_SHOWN = "last_shown";
    private static final long INTERVAL_MS = TimeUnit.HOURS.toMillis(1L);

    private StorageUtils() {
    }

    public static boolean canShowAd(Context context) {
        long last = prefs(context).getLong(KEY_LAST_SHOWN, 0L);
        // Zero means never shown. Otherwise more than an hour must have passed: with last =
        // 1,000,000 ms, showing is allowed only once now exceeds 4,600,000 ms.
        return last == 0L || System.currentTimeMillis() - last > INTERVAL_MS;
    }

    public static void markAdShown(Context context) {
        prefs(context).edit().putLong(KEY_LAST_SHOWN, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
