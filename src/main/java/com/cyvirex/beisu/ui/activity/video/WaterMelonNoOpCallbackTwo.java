package com.cyvirex.beisu.ui.activity.video;

import app.cache.CacheScanner;

public final class WaterMelonNoOpCallbackTwo implements CacheScanner.CacheSizeCallback {
    public static final WaterMelonNoOpCallbackTwo instance = new WaterMelonNoOpCallbackTwo();

    @Override
    public final void onResult(long[] sizes) {
    }
}
