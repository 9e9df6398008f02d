// Stand-in for the ad mediation SDK's interstitial manager (adsdk.mediation.api, not available here). It shows nothing and reports failure at once.
package adsdk.mediation.api;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAdManager {

    private InterstitialAdManager() {
    }

    public static boolean isReady() {
        return false;
    }

    public static void preload(Context context, String adId) {
    }

    public static void show(Activity activity, String adId, InterstitialAdListener listener) {
        if (listener != null) {
            listener.onInterstitialAdShowFailed("no ad in stand-in");
        }
    }

    public static void showWithOptions(Activity activity, String adId, InterstitialAdListener listener, String scene,
                                       boolean option1, boolean option2) {
        show(activity, adId, listener);
    }
}
