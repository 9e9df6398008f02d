package com.cyvirex.beisu.ui.activity.video;

import app.cache.JunkScanner;

public final class TikTokAnimaNoOpCallbackThree implements JunkScanner.JunkSizeCallback {
    public static final TikTokAnimaNoOpCallbackThree instance = new TikTokAnimaNoOpCallbackThree();

    @Override
    public final void onResult(long[] sizes) {
    }
}
