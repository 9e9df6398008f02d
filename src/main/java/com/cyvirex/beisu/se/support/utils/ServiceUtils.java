package com.cyvirex.beisu.se.support.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.StringDecoder;

import java.util.Iterator;
import java.util.List;

public class ServiceUtils {

    public static String get(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(StringDecoder.a(""), Context.MODE_PRIVATE);
        return sp.getString(StringDecoder.a(""), "");
    }

    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.a(""));
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null)
            return false;
        for (Iterator<ActivityManager.RunningServiceInfo> iter = serviceList.iterator(); iter.hasNext(); ) {
            ActivityManager.RunningServiceInfo serviceInfo = iter.next();

            if (className.equals(serviceInfo.service.getClassName())) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    public static boolean isRunningTaskExist(Context context, String processName) {

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.a(""));
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();

        if (processList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processList) {
            if (info.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    public static void put(Context mContext, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(StringDecoder.a(""), Context.MODE_PRIVATE);
        sp.edit().putString(StringDecoder.a(""), value).apply();
    }

}
