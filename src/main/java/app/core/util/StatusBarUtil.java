package app.core.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.StringDecoder;
import com.cyvirex.beisu.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 黑色会使原始颜色变深
     */
    public static int blendWithBlack(@ColorInt int color, int ratio) {
        if (ratio == 0) return color;

        final float invRatio = 1f - ratio / 255f;
        final int blue = (int) (((color & 0xff) * invRatio) + 0.5);
        final int green = (int) ((((color >> 8) & 0xff) * invRatio) + 0.5);
        final int red = (int) ((((color >> 16) & 0xff) * invRatio) + 0.5);

        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }
    public static View createStatusBarView(Activity activity, @ColorInt int color, int ratio) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendWithBlack(color, ratio));
        statusBarView.setId(R.id.statusbarutil_fake_status_bar_view);
        return statusBarView;
    }
    public static void setStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int ratio) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendWithBlack(color, ratio));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4以上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(R.id.statusbarutil_fake_status_bar_view);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendWithBlack(color, ratio));
            } else {
                decorView.addView(createStatusBarView(activity, color, ratio));
            }
            fitChildrenToWindow(activity);
        }
    }
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBar(Activity activity){
        setReflectedWindowFlag(activity, true);
        setLayoutParamsFlag(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    /**
     * 通过反射设置窗口标志位，失败时忽略
     */
    public static void setReflectedWindowFlag(@NonNull Activity activity, boolean dark) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int flagValue;
            Class<?> flagsClass = Class.forName(StringDecoder.decode(""));
            Field flagField = flagsClass.getField(StringDecoder.decode(""));
            flagValue = flagField.getInt(flagsClass);
            Method setFlagsMethod = clazz.getMethod(StringDecoder.decode(""),new Class[]{int.class, int.class});
            setFlagsMethod.invoke(activity.getWindow(),dark ? flagValue : 0, flagValue);
        } catch (Exception e) {
        }
    }
    /**
     * 通过反射在窗口属性的标志字段中设置或清除一个标志位，失败时忽略
     */
    public static void setLayoutParamsFlag(@NonNull Activity activity, boolean isFontColorDark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field flagBitField = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(""));
            Field flagsField = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(""));
            flagBitField.setAccessible(true);
            flagsField.setAccessible(true);
            int bit = flagBitField.getInt(null);
            int value = flagsField.getInt(lp);
            if (isFontColorDark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }
    public static void fitChildrenToWindow(Activity activity) {
        ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
        for (int i = 0, count = contentViewGroup.getChildCount(); i < count; i++) {
            View childView = contentViewGroup.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

}
