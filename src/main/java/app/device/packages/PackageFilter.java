package app.device.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;

public class PackageFilter {

    public static List<String> getInstalledNonSystemPackages(@NonNull final Context context) {
        final List<String> packageNames = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(0);
        for (PackageInfo pi : packs) {
            final String packageName = pi.packageName;
            if (isNotSystemApp(context, packageName)
                    && isAllowedPackageName(packageName)) {
                packageNames.add(packageName);
            }
        }
        return packageNames;
    }

    public static boolean isAllowedPackageName(final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return !(packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode(""))
                || packageName.startsWith(StringDecoder.decode("")));
    }

    public static boolean isNotSystemApp(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
            return (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

}
