package com.cyvirex.beisu.ui.activity.video;

import app.cache.JunkScanner;

public final class TikTokAnimaNoOpCallbackTwo implements JunkScanner.JunkSizeCallback {
    public static final TikTokAnimaNoOpCallbackTwo instance = new TikTokAnimaNoOpCallbackTwo();

    @Override
    public final void onResult(long[] sizes) {
    }
}
