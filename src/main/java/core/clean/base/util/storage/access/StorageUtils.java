package core.clean.base.util.storage.access;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * How often the QQ / WeChat clean interstitials may show: each not more than once an hour.
 */
public final class StorageUtils {
    private static final String PREFS_NAME = "im_clean_ad";
    private static final String KEY_QQ_SHOWN = "qq_last_shown";
    private static final String KEY_WX_SHOWN = "wx_last_shown";
    private static final long INTERVAL_MS = TimeUnit.HOURS.toMillis(1L);

    private StorageUtils() {
    }

    public static boolean canShowQqAd(Context context) {
        return due(context, KEY_QQ_SHOWN);
    }

    public static boolean canShowWxAd(Context context) {
        return due(context, KEY_WX_SHOWN);
    }

    public static void recordQqShown(Context context) {
        record(context, KEY_QQ_SHOWN);
    }

    public static void recordWxShown(Context context) {
        record(context, KEY_WX_SHOWN);
    }

    private static boolean due(Context context, String key) {
        long last = prefs(context).getLong(key, 0L);
        return last == 0L || System.currentTimeMillis() - last > INTERVAL_MS;
    }

    private static void record(Context context, String key) {
        prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
