// Stand-in for the analytics SDK's Bi tracker (com.library.bi, not available here): events are only logged.
package com.library.bi;

import android.content.Context;
import android.util.Log;

public final class Bi {

    private static final String TAG = "Bi";

    private Bi() {
    }

    public static void track(BiEventModel<?> model) {
        track(model, null);
    }

    public static void track(BiEventModel<?> model, BiPlatform platform) {
        if (model == null) {
            return;
        }
        Log.i(TAG, "track " + model.getEventName() + " " + model.getPropertiesObject()
                + (platform != null ? " platform=" + platform : ""));
    }

    public static void initKeyEvent(Context context, String key) {
        Log.i(TAG, "initKeyEvent");
    }
}
