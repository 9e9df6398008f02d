// Stand-in for the ad SDK's in-app web page view (com.part.mock, not available here). It shows nothing.
package com.part.mock;

import android.app.Activity;

import app.promo.sdk.core.web.bridge.client.BridgeWebViewClient;

public class CoreView {

    private final BridgeWebView bridgeWebView = new BridgeWebView();

    public CoreView getView() {
        return this;
    }

    public void attach(Activity activity) {
    }

    public void add(Activity activity) {
    }

    public void clearData() {
    }

    public void loadUrl(String url) {
    }

    public BridgeWebView getBridgeWebView() {
        return bridgeWebView;
    }

    /** The web view inside CoreView; the stand-in has no client. */
    public static class BridgeWebView {
        public BridgeWebViewClient getBridgeWebViewClient() {
            return null;
        }
    }
}
