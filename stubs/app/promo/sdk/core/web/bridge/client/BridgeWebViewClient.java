// Stand-in for the ad SDK's JS-bridge WebViewClient (app.promo.sdk.core.web.bridge.client, not available here).
package app.promo.sdk.core.web.bridge.client;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public interface ClientCallback {
        void onCallback();
    }

    public void setCallback(ClientCallback callback) {
    }
}
