// Stand-in for the vendor ad SDK's entry point (com.squareup.component, not available here).
package com.squareup.component.common.core.publish;

public final class CoreAdSdk {

    private CoreAdSdk() {
    }

    /** Records that the user agreed to the privacy policy. */
    public static void updateAgreePrivacyState() {
        CoreCacheManagerKt.saveAgreePrivacy(true);
    }
}
