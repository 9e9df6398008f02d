package app.core.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

import com.cyvirex.beisu.model.AppFileModel;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;

public final class PackageUtils {
    public static final boolean isPackageInSecureSetting(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        String packageName = activity.getPackageName();
        String settingValue = Settings.Secure.getString(activity.getContentResolver(), StringDecoder.decode(""));
        if (settingValue != null) {
            Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode(""));
            return StringsKt.contains(settingValue, packageName, false);
        }
        return false;
    }


    public static final Pair<List<AppFileModel>, List<AppFileModel>> getInstalledAppFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        List<AppFileModel> whitelistedApps = new ArrayList<>();
        List<AppFileModel> otherApps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List installedPackages = packageManager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        Intrinsics.checkNotNullExpressionValue(installedPackages, StringDecoder.decode(""));
        Iterator it = installedPackages.iterator();
        while (it.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) it.next();
            Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
            String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            String pkg = packageInfo.packageName;
            AppFileModel appFileModel = new AppFileModel();
            appFileModel.setIcon(icon);
            appFileModel.setName(label);
            appFileModel.setPkg(pkg);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decode(""));
            if (instance.isExcludedPackage(packageInfo)) {
            } else {
                String packageName = packageInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode(""));
                if (isInWhitelist(context, packageName)) {
                    appFileModel.setSelect(false);
                    whitelistedApps.add(appFileModel);
                } else {
                    appFileModel.setSelect(true);
                    otherApps.add(appFileModel);
                }

            }
        }
        return new Pair<>(whitelistedApps, otherApps);
    }

    public static final void saveDefaultWhitelist(Context context) {
        Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), Boolean.valueOf(true));
        if (pref != null) {
            if (((Boolean) pref).booleanValue()) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                jSONArray.put(StringDecoder.decode(""));
                PrefsUtil.putPref(context, StringDecoder.decode(""), jSONArray.toString());
                PrefsUtil.putPref(context, StringDecoder.decode(""), Boolean.valueOf(false));
            }
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public static final boolean isNotificationListenerEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        try {
            Set enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
            Intrinsics.checkNotNullExpressionValue(enabledListenerPackages, StringDecoder.decode(""));
            return enabledListenerPackages.contains(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final void toggleComponent(Context context, Class<?> cls) {
        if (!(context == null || cls == null)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                packageManager.setComponentEnabledSetting(new ComponentName(context, cls), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(context, cls), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final boolean isInWhitelist(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
        try {
            Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), "");
            if (pref != null) {
                String json = (String) pref;
                if (!TextUtils.isEmpty(json)) {
                    JSONArray jSONArray = new JSONArray(json);
                    if (jSONArray.length() > 0) {
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            if (Intrinsics.areEqual(jSONArray.get(i), packageName)) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean isExcludedPackage(PackageInfo packageInfo) {
        String str = packageInfo.packageName;
        if (Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str)) {
            return true;
        }
        // packages of the default whitelist are never excluded
        if (Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str) || Intrinsics.areEqual(StringDecoder.decode(""), str)) {
            return false;
        }
        return isSystemApp(packageInfo);
    }

    public final boolean isSystemApp(PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static final PackageUtils instance = new PackageUtils();
}
