// Stand-in for the vendor ad-config SDK's init scene (com.squareup.component, not available here).
// JPUSH is named by the app; APPLICATION is the scene used for the start in MainApplication.
package com.squareup.component.common.core.publish;

public enum InitScenes {
    APPLICATION, JPUSH
}
