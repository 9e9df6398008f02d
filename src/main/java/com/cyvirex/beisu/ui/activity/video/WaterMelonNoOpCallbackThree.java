package com.cyvirex.beisu.ui.activity.video;

import app.cache.CacheScanner;

public final class WaterMelonNoOpCallbackThree implements CacheScanner.CacheSizeCallback {
    public static final WaterMelonNoOpCallbackThree instance = new WaterMelonNoOpCallbackThree();

    @Override
    public final void onResult(long[] sizes) {
    }
}
