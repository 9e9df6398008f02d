// Stand-in for the ad SDK's dialog-time cache (com.part.mock, not available here). Times are kept in memory;
// there is no scene config, so getScenesByCache answers null.
package com.part.mock.cache;

import ads.scene.api.model.SceneType;

import com.squareup.component.common.core.model.Scenes;

public final class ExCacheManager {

    private static volatile long powerProtectShowTime;
    private static volatile long lastDialogShowTime;
    private static volatile long lastDialogTouchTime;

    private ExCacheManager() {
    }

    public static long getPowerProtectShowTime() {
        return powerProtectShowTime;
    }

    public static void savePowerProtectShowTime(long time) {
        powerProtectShowTime = time;
    }

    public static long getLastDialogShowTime() {
        return lastDialogShowTime;
    }

    public static void updateDialogShowTime(long time) {
        lastDialogShowTime = time;
    }

    public static long getLastDialogTouchTime() {
        return lastDialogTouchTime;
    }

    public static void updateDialogTouchTime(long time) {
        lastDialogTouchTime = time;
    }

    public static Scenes getScenesByCache(SceneType sceneType) {
        return null;
    }
}
