package app.promo.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.StringDecoder;

/** StatusBarUtils — устанавливает цвет статус-бара и возвращает его высоту. */
public final class StatusBarUtils {
    public static final StatusBarUtils instance = new StatusBarUtils();
    public static final int defaultColor = Color.parseColor(StringDecoder.decode(""));

    /** Возвращает высоту статус-бара в пикселях */
    public final int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Устанавливает цвет статус-бара. Работает с API 19+. */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setStatusBarColor(Activity activity, int color) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            if (color != -1) {
                Window window = activity.getWindow();
                window.setStatusBarColor(color);
            }
        } else if (version >= Build.VERSION_CODES.KITKAT && version < Build.VERSION_CODES.LOLLIPOP) {
            int targetColor = (color == -1) ? defaultColor : color;

            View androidContent = activity.findViewById(android.R.id.content);
            if (androidContent == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            ViewGroup decorView = (ViewGroup) androidContent;
            View statusBarView = decorView.getChildAt(decorView.getChildCount() - 1);

            if (statusBarView != null && statusBarView.getMeasuredHeight() == getStatusBarHeight(activity)) {
                // Уже добавленная панель статус-бара
                statusBarView.setBackgroundColor(targetColor);
            } else {
                // Создание альтернативного статус-бара
                statusBarView = new View(activity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                statusBarView.setBackgroundColor(targetColor);
                decorView.addView(statusBarView, lp);
            }
        }
    }
}
