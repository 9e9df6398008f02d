// Stand-in for the ad SDK's banner helper (app.ads.util, not available here). It shows nothing and reports failure at once.
package app.ads.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.format.AdCallback;

public final class BannerAdHelper {

    public static final BannerAdHelper INSTANCE = new BannerAdHelper();

    private BannerAdHelper() {
    }

    public void show(String adId, RelativeLayout container, Activity activity, AdCallback callback) {
        if (callback != null) {
            callback.onAdFailed("no ad in stand-in");
        }
    }
}
