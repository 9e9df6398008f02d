// Stand-in for the JCore SDK's WakedResultReceiver (cn.jpush.android.service, not available here).
// A received broadcast is handed to onWake with the wake type from the "type" extra.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    public static final String EXTRA_TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent != null ? intent.getIntExtra(EXTRA_TYPE, 0) : 0);
    }

    public void onWake(Context context, int wakeType) {
        onWake(wakeType);
    }

    public void onWake(int wakeType) {
    }
}
