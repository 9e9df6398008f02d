// Stand-in for the vendor ad-config SDK's device helpers (com.squareup.component, not available here).
package com.squareup.component.common.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DeviceUtilsKt {

    /** Short-video apps, in the order of filterVideoPlatform's results 1, 2, 3. */
    private static final String[] VIDEO_PACKAGES = {
            "com.ss.android.ugc.aweme", "com.ss.android.article.video", "com.smile.gifmaker"};

    private DeviceUtilsKt() {
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getUniqueID(Context context) {
        return UUID.nameUUIDFromBytes((getAndroidId(context) + Build.SERIAL).getBytes()).toString();
    }

    /** The installed short-video apps. */
    public static List<String> getFilterPackageName(Context context) {
        List<String> result = new ArrayList<>();
        for (String pkg : VIDEO_PACKAGES) {
            if (isInstalled(context, pkg)) {
                result.add(pkg);
            }
        }
        return result;
    }

    /** 1 = Douyin, 2 = Xigua, 3 = Kuaishou: the first one installed; 1 when none is. */
    public static int filterVideoPlatform(Context context) {
        for (int i = 0; i < VIDEO_PACKAGES.length; i++) {
            if (isInstalled(context, VIDEO_PACKAGES[i])) {
                return i + 1;
            }
        }
        return 1;
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
