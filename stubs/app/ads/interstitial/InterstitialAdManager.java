// Stand-in for the ad SDK's interstitial manager (app.ads.interstitial, not available here). It shows nothing and reports failure at once.
package app.ads.interstitial;

import android.app.Activity;

public final class InterstitialAdManager {

    private InterstitialAdManager() {
    }

    public static void preload(Activity activity, String adId) {
    }

    public static void show(Activity activity, String adId, InterstitialAdListener listener) {
        show(activity, adId, listener, null);
    }

    public static void show(Activity activity, String adId, InterstitialAdListener listener, String scene) {
        if (listener != null) {
            listener.onInterstitialAdShowFailed("no ad in stand-in");
        }
    }

    public static void release() {
    }
}
