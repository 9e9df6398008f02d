// Stand-in for the ad mediation SDK's splash loader (adsdk.mediation.api, not available here). It shows nothing and reports failure at once.
package adsdk.mediation.api;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdGate {

    public void loadSplash(Activity activity, String adId, FrameLayout container, SplashAdListener listener) {
        if (listener != null) {
            listener.onSplashAdFailed("no ad in stand-in");
        }
    }
}
