// Stand-in for the vendor ad-config SDK's ad format enum (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public enum AdFormat {
    REWARD, INTERSTITIAL, NATIVE, BANNER, INTERSTITIAL_VIDEO_ANIM, INTERSTITIAL_ANIM, PANGLE_VIDEO, PANGLE_NEWS,
    SPLASH_ANIM, BAIDU_NEWS, OFFER
}
