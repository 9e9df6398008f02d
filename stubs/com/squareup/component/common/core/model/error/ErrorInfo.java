// Stand-in for the vendor ad-config SDK's error codes (com.squareup.component, not available here).
package com.squareup.component.common.core.model.error;

public enum ErrorInfo {
    INVALID_LOGIN_TOKEN(1001L),
    CODE_NO_AD_CONFIG(1002L),
    CODE_INVALID_REQUEST(1003L);

    private final long code;

    ErrorInfo(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public String getErrorMsg() {
        return name();
    }
}
