// Stand-in for the vendor ad-config SDK's cache (com.squareup.component, not available here).
// Values are kept in a SharedPreferences file of its own once the Application is known, else in memory.
package com.squareup.component.common.core.publish;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.util.ApplicationInfos;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CoreCacheManagerKt {

    private static final String PREFS = "core_sdk_cache";
    private static final String KEY_RESPONSE = "response_data";
    private static final String KEY_UPDATE_TIME = "update_time";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SANDBOX = "sandbox";
    private static final String KEY_PRIVACY = "agree_privacy";

    /** Default config lifetime, in minutes. */
    private static final int DEFAULT_STRATEGY_OUT_TIME = 60;
    /** Default interval between dialogs, in seconds. */
    private static final int DEFAULT_INTERVAL_TIME = 60;

    private static final Map<String, Object> memory = new ConcurrentHashMap<>();

    private CoreCacheManagerKt() {
    }

    /** Where the install came from; the stand-in has no attribution. */
    public static final class Track {
        private String source;
        private String advertiser;

        public String getSource() {
            return source;
        }

        public String getAdvertiser() {
            return advertiser;
        }
    }

    private static SharedPreferences prefs() {
        Application app = ApplicationInfos.getInstance().getApplication();
        return app != null ? app.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
    }

    private static void putString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        } else if (value == null) {
            memory.remove(key);
        } else {
            memory.put(key, value);
        }
    }

    private static String getString(String key) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            return sp.getString(key, null);
        }
        Object value = memory.get(key);
        return value instanceof String ? (String) value : null;
    }

    private static void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        } else {
            memory.put(key, value);
        }
    }

    private static long getLong(String key) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            return sp.getLong(key, 0L);
        }
        Object value = memory.get(key);
        return value instanceof Long ? (Long) value : 0L;
    }

    private static void putBoolean(String key, boolean value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        } else {
            memory.put(key, value);
        }
    }

    private static boolean getBoolean(String key) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            return sp.getBoolean(key, false);
        }
        Object value = memory.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public static String getResponseData() {
        return getString(KEY_RESPONSE);
    }

    public static int getStrategyOutTime() {
        return DEFAULT_STRATEGY_OUT_TIME;
    }

    public static long getUpdateTime() {
        return getLong(KEY_UPDATE_TIME);
    }

    public static String getLocalToken() {
        return getString(KEY_TOKEN);
    }

    public static void saveToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static void saveConfigData(DataModel dataModel) {
        putString(KEY_RESPONSE, dataModel != null ? new Gson().toJson(dataModel) : null);
        putLong(KEY_UPDATE_TIME, System.currentTimeMillis());
    }

    public static void saveSandBox(boolean sandbox) {
        putBoolean(KEY_SANDBOX, sandbox);
    }

    public static boolean isAgreePrivacy() {
        return getBoolean(KEY_PRIVACY);
    }

    static void saveAgreePrivacy(boolean agree) {
        putBoolean(KEY_PRIVACY, agree);
    }

    public static Track getTrack() {
        return null;
    }

    public static int getIntervalTimeByCache() {
        return DEFAULT_INTERVAL_TIME;
    }
}
