package com.cyvirex.beisu.ui.activity.video;

import app.cache.JunkScanner;

public final class TikTokAnimaNoOpCallbackOne implements JunkScanner.JunkSizeCallback {
    public static final TikTokAnimaNoOpCallbackOne instance = new TikTokAnimaNoOpCallbackOne();

    @Override
    public final void onResult(long[] sizes) {
    }
}
