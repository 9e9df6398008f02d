package com.cyvirex.beisu.se.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Keep-alive receiver: being woken by a broadcast starts the app process; the broadcast itself is only logged.
 */
public class BaseBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(getClass().getSimpleName(), "onReceive " + (intent != null ? intent.getAction() : null));
    }
}
