package app.promo.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.StringDecoder;

/**
 * DisplayUtils — вспомогательный класс для получения информации об экране.
 */
public final class DisplayUtils {
    public static final DisplayUtils instance = new DisplayUtils();
    public static int cachedScreenHeight = 0;

    /** Возвращает высоту экрана */
    public static final int getScreenHeight(Context context, boolean includeNavigationBar) {
        if (context == null) return 0;
        int height = getRealScreenHeight(context);
        if (!includeNavigationBar) {
            height -= instance.getNavigationBarHeight(context);
        }
        return height;
    }

    /** Ширина экрана */
    public static final int getScreenWidth(Context context) {
        if (context == null) return 0;
        Resources res = context.getResources();
        if (res == null) return 0;
        DisplayMetrics metrics = res.getDisplayMetrics();
        if (metrics == null) return 0;
        return metrics.widthPixels;
    }

    /** Полная высота экрана (значение кэшируется) */
    public static final int getRealScreenHeight(Context context) {
        if (cachedScreenHeight > 0) {
            return cachedScreenHeight;
        }
        if (context == null) return 0;

        int result = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = instance.getWindowManager(context);
        Display display = windowManager.getDefaultDisplay();

        try {
            display.getRealMetrics(metrics);
            result = metrics.heightPixels;
        } catch (Exception e) {
            result = display.getHeight();
        }

        return cachedScreenHeight = result;
    }

    /** Высота системной панели навигации (если отображается) */
    public final int getNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) return 0;

        Resources res = context.getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        return res.getDimensionPixelSize(resourceId);
    }

    /** Конвертация dp → px */
    public final int dpToPx(Context context, float dip) {
        Resources res = context.getResources();
        return (int) (dip * res.getDisplayMetrics().density + 0.5f);
    }

    /** Получение WindowManager */
    public final WindowManager getWindowManager(Context context) {
        if (context == null) return null;
        Object systemService = context.getSystemService(StringDecoder.decode(""));
        if (systemService != null) {
            return (WindowManager) systemService;
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    /** Есть ли на экране навигационная панель */
    public final boolean hasNavigationBar(Context context) {
        WindowManager wm = getWindowManager(context);

        Display display = wm.getDefaultDisplay();
        Point realSize = new Point();
        Point size = new Point();

        display.getSize(size);
        display.getRealSize(realSize);

        return !(realSize.x == size.x && realSize.y == size.y);
    }
}
