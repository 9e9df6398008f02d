// Stand-in for the vendor ad-config SDK's HTTP client (com.squareup.component, not available here).
// There is no server here: every request fails at once, without touching the network.
package com.squareup.component.common.core.net;

public final class ExHttpURLConnection {

    public static final int CODE_NO_SERVER = -1;

    private ExHttpURLConnection() {
    }

    public static void requestPost(String url, String body, IHttpCallback callback) {
        if (callback != null) {
            callback.onFailed(CODE_NO_SERVER, "no server in stand-in");
        }
    }
}
