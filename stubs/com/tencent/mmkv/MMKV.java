// Stand-in for Tencent's MMKV key-value store (its native library does not load on the JVM).
// Values are really kept, in memory, one map per mmapID.
package com.tencent.mmkv;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static final Map<String, MMKV> instances = new ConcurrentHashMap<>();

    private final String mmapID;

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        MMKV mmkv = instances.get(mmapID);
        if (mmkv == null) {
            synchronized (instances) {
                mmkv = instances.get(mmapID);
                if (mmkv == null) {
                    mmkv = new MMKV(mmapID);
                    instances.put(mmapID, mmkv);
                }
            }
        }
        return mmkv;
    }

    public String mmapID() {
        return mmapID;
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
