package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtil {

    public static final String prefsName = StringDecoder.decode("");

    public static Object getPref(Context context, String key, Object defValue){
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if(defValue instanceof String)
            return prefs.getString(key, (String) defValue);
        else if(defValue instanceof Integer)
            return prefs.getInt(key, (int) defValue);
        else if(defValue instanceof Boolean)
            return prefs.getBoolean(key, (boolean) defValue);
        else if(defValue instanceof Float)
            return prefs.getFloat(key, (float) defValue);
        else if(defValue instanceof Long)
            return prefs.getLong(key, (long) defValue);

        return null;
    }

    public static void putPref(Context context, String key, Object value){
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();

        if (value instanceof String)
            e.putString(key, (String) value);
        else if(value instanceof Integer)
            e.putInt(key, (int) value);
        else if(value instanceof Boolean)
            e.putBoolean(key, (boolean) value);
        else if(value instanceof Float)
            e.putFloat(key, (float) value);
        else if(value instanceof Long)
            e.putLong(key, (long) value);
        else
            e.putString(key, value.toString());

        EditorCompat.applyOrCommit(e);
    }

    public static class EditorCompat {
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode(""));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // fall through
            }
            return null;
        }

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // fall through
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // fall through
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                // fall through
            }

            editor.commit();
        }
    }
}
