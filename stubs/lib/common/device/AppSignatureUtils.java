// Stand-in for the ad SDK's device-info helper (lib.common.device, not available here).
package lib.common.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class AppSignatureUtils {

    private AppSignatureUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getSerial(Context context) {
        return Build.SERIAL;
    }

    public static String getBuildInfo() {
        return Build.MODEL;
    }
}
