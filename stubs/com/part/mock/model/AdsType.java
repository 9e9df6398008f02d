// Stand-in for the ad SDK's ad types (com.part.mock, not available here). Only the Baidu news types are named.
package com.part.mock.model;

import com.squareup.component.common.core.model.AdFormat;

public enum AdsType {
    FULL_NEWS_HEART_WIFI(1, AdFormat.BAIDU_NEWS),
    FULL_NEWS_SECRET_WIFI(2, AdFormat.BAIDU_NEWS),
    NEWS(3, AdFormat.BAIDU_NEWS),
    FULL_SCREEN_NEWS_RECOMMEND(4, AdFormat.BAIDU_NEWS),
    NEWS_THREE_COMBOS(5, AdFormat.BAIDU_NEWS);

    private final int code;
    private final AdFormat format;

    AdsType(int code, AdFormat format) {
        this.code = code;
        this.format = format;
    }

    public int getCode() {
        return code;
    }

    public AdFormat getFormat() {
        return format;
    }
}
