// Stand-in for the ad mediation SDK's rewarded-video manager (adsdk.mediation.api, not available here). It shows nothing and reports failure at once.
package adsdk.mediation.api;

import android.app.Activity;
import android.content.Context;

public final class RewardAdManager {

    private RewardAdManager() {
    }

    public static boolean isReady() {
        return false;
    }

    public static void preload(Context context, String adId) {
    }

    public static void show(Activity activity, String adId, RewardVideoAdListener listener) {
        if (listener != null) {
            listener.onRewardedVideoAdShowFailed("no ad in stand-in");
        }
    }
}
