package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetworkUtil {

    public static final NetworkHelper companion = new NetworkHelper(null);

    public static final class NetworkHelper {
        public NetworkHelper() {
        }

        public NetworkHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getNetworkName(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            String defaultName = "";
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    return "";
                }
                Context applicationContext = activity.getApplicationContext();
                Object systemService = applicationContext.getSystemService(StringDecoder.decode(""));
                if (systemService == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getExtraInfo() != null) {
                    String extraInfo = activeNetworkInfo.getExtraInfo();
                    Intrinsics.checkNotNullExpressionValue(extraInfo, StringDecoder.decode(""));
                    return StringsKt.replace(extraInfo, StringDecoder.decode(""), "", false);
                }
                return "";
            }
            Context applicationContext = activity.getApplicationContext();
            Object systemService = applicationContext.getSystemService(StringDecoder.decode(""));
            if (systemService == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            WifiInfo connectionInfo = ((WifiManager) systemService).getConnectionInfo();
            Intrinsics.checkNotNullExpressionValue(connectionInfo, StringDecoder.decode(""));
            String ssid = connectionInfo.getSSID();
            Intrinsics.checkNotNullExpressionValue(ssid, StringDecoder.decode(""));
            String cleanedSsid = StringsKt.replace(ssid, StringDecoder.decode(""), "", false);
            return !StringsKt.contains(cleanedSsid, StringDecoder.decode(""), false) ? cleanedSsid : defaultName;
        }

        public final boolean isNetworkConnected(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            try {
                Object systemService = context.getSystemService(StringDecoder.decode(""));
                if (systemService == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                return activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
            } catch (Exception unused) {
                return false;
            }
        }
    }
}
