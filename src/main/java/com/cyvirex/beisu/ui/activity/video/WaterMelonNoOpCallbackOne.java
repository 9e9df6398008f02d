package com.cyvirex.beisu.ui.activity.video;

import app.cache.CacheScanner;

public final class WaterMelonNoOpCallbackOne implements CacheScanner.CacheSizeCallback {
    public static final WaterMelonNoOpCallbackOne instance = new WaterMelonNoOpCallbackOne();

    @Override
    public final void onResult(long[] sizes) {
    }
}
