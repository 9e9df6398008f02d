// Stand-in for the ad SDK's native ad loader (app.ads.sdk, not available here). It shows nothing and reports failure at once.
package app.ads.sdk;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdLoader {

    public interface Listener {
        void onAdFailed(String error);
    }

    public void load(Activity activity, String adId, AdFormat format, RelativeLayout container) {
        load(activity, adId, format, container, null, null);
    }

    public void load(Activity activity, String adId, AdFormat format, RelativeLayout container,
                     Listener listener, String scene) {
        if (listener != null) {
            listener.onAdFailed("no ad in stand-in");
        }
    }

    public void destroy() {
    }
}
