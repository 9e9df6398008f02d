// Stand-in for the ad SDK's splash ad entry (app.ads.api, not available here). It shows nothing and reports failure at once.
package app.ads.api;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdGate {

    public void showSplash(Activity activity, String adId, FrameLayout container, SplashAdListener listener) {
        if (listener != null) {
            listener.onSplashAdFailed("no ad in stand-in");
        }
    }
}
