// Stand-in for the vendor ad-config SDK's error (com.squareup.component, not available here).
package com.squareup.component.common.core.model.error;

public class SdkError extends Exception {

    public SdkError(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return String.valueOf(getMessage());
    }
}
