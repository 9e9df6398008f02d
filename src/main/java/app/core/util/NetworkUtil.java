package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.core.StringDecoder;

import j.u.d.g_2;
import j.u.d.l_2;

public final class NetworkUtil {

    public static final NetworkHelper companion = new NetworkHelper(null);

    public static final class NetworkHelper {
        public NetworkHelper() {
        }

        public NetworkHelper(g_2 defaultConstructorMarker) {
            this();
        }

        public final String getNetworkName(Activity activity) {
            l_2.e(activity, StringDecoder.decode(""));
            String defaultName = "";
            if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
                if (Build.VERSION.SDK_INT != 27) {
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
                    l_2.d(extraInfo, StringDecoder.decode(""));
                    return j.z.n.k(extraInfo, StringDecoder.decode(""), "", false, 4, null);
                }
                return "";
            }
            Context applicationContext2 = activity.getApplicationContext();
            Object systemService2 = applicationContext2.getSystemService(StringDecoder.decode(""));
            if (systemService2 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            WifiInfo connectionInfo = ((WifiManager) systemService2).getConnectionInfo();
            l_2.d(connectionInfo, StringDecoder.decode(""));
            String ssid = connectionInfo.getSSID();
            l_2.d(ssid, StringDecoder.decode(""));
            String cleanedSsid = j.z.n.k(ssid, StringDecoder.decode(""), "", false, 4, null);
            return !j.z.o.p(cleanedSsid, StringDecoder.decode(""), false, 2, null) ? cleanedSsid : defaultName;
        }

        public final boolean isNetworkConnected(Context context) {
            l_2.e(context, StringDecoder.decode(""));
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
