// Stand-in for the Baidu statistics binding (lib.common.stat, not available here): only logged.
package lib.common.stat;

import android.content.Context;
import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void bindBaiduId(Context context, String baiduId) {
        Log.i("LogUtils", "bindBaiduId");
    }
}
