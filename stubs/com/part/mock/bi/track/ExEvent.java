// Stand-in for the ad SDK's page/dialog tracker (com.part.mock, not available here): events are only logged.
package com.part.mock.bi.track;

import android.util.Log;

public final class ExEvent {

    private ExEvent() {
    }

    public static void trackPage(String page, Object extra, String state, String message) {
        Log.i("ExEvent", "trackPage " + page + " " + state + " " + message);
    }
}
