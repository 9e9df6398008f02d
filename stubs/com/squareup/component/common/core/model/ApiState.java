// Stand-in for the vendor ad-config SDK's API call state (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public enum ApiState {
    SEND_SUCCESS, SEND_FAIL, READY_TO_SEND;

    public String getStateName() {
        return name();
    }
}
