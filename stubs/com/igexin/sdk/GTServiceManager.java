// Stand-in for the GeTui push SDK's GTServiceManager (com.igexin.sdk, not available here): only logged.
package com.igexin.sdk;

import android.app.Activity;
import android.util.Log;

public final class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        Log.i("GTServiceManager", "onActivityCreate " + activity.getClass().getSimpleName());
    }
}
