// Stand-in for the ad mediation SDK's native ad loader (adsdk.mediation.api, not available here). It shows nothing and reports failure at once.
package adsdk.mediation.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdLoader {

    public void loadNative(Context context, String adId, AdFormat format, RelativeLayout container,
                           NativeAdListener listener) {
        if (listener != null) {
            listener.onAdFailed("no ad in stand-in");
        }
    }
}
