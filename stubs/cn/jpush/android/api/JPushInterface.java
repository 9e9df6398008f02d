// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api, not available here): only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void reportWakedData(Context context, Bundle extras, int type) {
        Log.i("JPushInterface", "reportWakedData " + type);
    }
}
