// Stand-in for the vendor ad-config SDK's HTTP callback (com.squareup.component, not available here).
package com.squareup.component.common.core.net;

public interface IHttpCallback {
    void onSuccess(String response);

    void onFailed(int code, String message);
}
