// Stand-in for the media SDK's logger (sdk.media, not available here).
package sdk.media.core.foundation.tools;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
