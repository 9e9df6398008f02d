// Stand-in for the vendor ad-config SDK's init listener (com.squareup.component, not available here).
package com.squareup.component.common.core.publish;

import com.squareup.component.common.core.model.error.SdkError;

public interface SdkInitListener {
    void onSuccess();

    void onFail(SdkError error);
}
