package app.promo.util;

import app.StringDecoder;
import ads.scene.api.model.SceneType;
import com.part.mock.cache.ExCacheManager;
import com.squareup.component.common.core.model.Scenes;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import java.util.concurrent.TimeUnit;

public final class ShowThrottle {

    /**
     * Проверяет, можно ли показать диалог защиты питания: не чаще одного раза в час.
     * При разрешении сохраняет время показа.
     */
    public static final boolean shouldShowPowerProtection() {
        long lastShow = ExCacheManager.getPowerProtectShowTime();
        long oneHourMs = TimeUnit.HOURS.toMillis(1L);
        long now = System.currentTimeMillis();

        if (lastShow == 0L) {
            ExCacheManager.savePowerProtectShowTime(now);
            return true;
        }

        if (now - lastShow > oneHourMs) {
            ExCacheManager.savePowerProtectShowTime(now);
            return true;
        }

        return false;
    }


    /**
     * Проверяет, можно ли показать диалог по времени и сценарию.
     *
     * Использует:
     * - время последнего показа диалога
     * - задержку (delayTime) сценария из кэша
     * - общий интервал показов из кэша
     *
     * Возвращает true, если прошло достаточно времени с последнего показа.
     */
    public static final boolean shouldShowDialog(SceneType sceneType) {
        long lastShow = ExCacheManager.getLastDialogShowTime();
        Scenes scenes = ExCacheManager.getScenesByCache(sceneType);

        if (scenes == null) {
            LogUtils.e(
                CoreConstant.TAG,
                StringDecoder.decode("") + sceneType + StringDecoder.decode("")
            );
            return false;
        }

        int requestDelaySeconds = scenes.getDelayTime();
        long nowMs = System.currentTimeMillis();

        LogUtils.i(CoreConstant.TAG, StringDecoder.decode(""));

        // Если диалог ещё не показывался
        if (lastShow == 0L) {
            LogUtils.e(
                CoreConstant.TAG, StringDecoder.decode("")
            );
            ExCacheManager.updateDialogShowTime(nowMs);
            return true;
        }

        int flexIntervalSeconds = CoreCacheManagerKt.getIntervalTimeByCache();
        long elapsedMs = nowMs + requestDelaySeconds * 1000 - lastShow;
        long elapsedSec = TimeUnit.MILLISECONDS.toSeconds(elapsedMs);

        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + elapsedSec + "s");

        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + flexIntervalSeconds + "s");
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + (elapsedMs > flexIntervalSeconds * 1000));

        return elapsedMs > flexIntervalSeconds * 1000;
    }

    /**
     * Возвращает true, если сценарию разрешено показывать диалог при взаимодействии,
     * с учётом интервала между показами (touchInterval сценария).
     */
    public static final boolean shouldShowOnTouch(SceneType sceneType) {
        long lastShow = ExCacheManager.getLastDialogTouchTime();
        Scenes scenes = ExCacheManager.getScenesByCache(sceneType);
        Integer touchIntervalSeconds = scenes != null ? scenes.getTouchInterval() : null;
        if (scenes == null) {
            LogUtils.e(
                CoreConstant.TAG,
                StringDecoder.decode("") + sceneType + StringDecoder.decode("")
            );
            return false;
        }
        long now = System.currentTimeMillis();
        LogUtils.i(CoreConstant.TAG, StringDecoder.decode(""));

        // Если первый показ — сохраняем время и разрешаем
        if (lastShow == 0L) {
            LogUtils.e(
                CoreConstant.TAG, StringDecoder.decode("")
            );
            ExCacheManager.updateDialogTouchTime(now);
            return true;
        }

        int touchInterval = touchIntervalSeconds != null ? touchIntervalSeconds : 0;
        long touchIntervalMs = touchInterval * 1000;
        long elapsedMs = now - lastShow;
        long elapsedSec = TimeUnit.MILLISECONDS.toSeconds(elapsedMs);

        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + elapsedSec + "s");
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + touchInterval + "s");
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + (elapsedMs > touchIntervalMs));

        return elapsedMs > touchIntervalMs;
    }

}
