// Stand-in for the vendor ad-config SDK's constants (com.squareup.component, not available here).
package com.squareup.component.common.core.publish;

public final class CoreConstant {

    public static final String TAG = "CoreSdk";

    private CoreConstant() {
    }
}
