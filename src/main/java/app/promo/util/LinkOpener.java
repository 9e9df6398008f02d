package app.promo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.StringDecoder;
import app.ads.format.AdCallback;
import app.promo.sdk.core.web.bridge.client.BridgeWebViewClient;
import com.part.mock.CoreView;
import com.part.mock.cache.ExCacheManager;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

public final class LinkOpener {

    /**
     * Открывает рекламную ссылку в зависимости от её типа:
     * WebView, браузер или приложение с проверкой по пакетам.
     */
    public static final void openByType(Activity activity, int openWay, String url, AdCallback adCallback) {
        if (openWay == 0) {
            return;
        }
        switch (openWay) {
            case 1:
                openInBrowser(activity, url, adCallback);
                break;
            case 2:
                openInWebView(activity, url, adCallback);
                break;
            case 3:
                openInApp(activity, url, adCallback);
                break;
        }

        // После открытия — обновляем время последнего показа
        ExCacheManager.updateDialogShowTime(System.currentTimeMillis());
    }

    /**
     * Открывает ссылку во встроенном CoreView (WebView с bridge-клиентом).
     */
    public static final void openInWebView(Activity activity, String url, AdCallback adCallback) {
        if (url.length() == 0) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
            return;
        }
        CoreView view = new CoreView().getView();
        view.attach(activity);
        view.add(activity);
        view.clearData();
        view.loadUrl(url);
        BridgeWebViewClient client = view.getBridgeWebView().getBridgeWebViewClient();
        if (client != null) {
            client.setCallback(LoggingCallback.INSTANCE);
        }

        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    /**
     * Проверяет, установлены ли подходящие приложения,
     * и при наличии добавляет к ссылке соответствующий префикс.
     */
    public static final void openInApp(Context context, String url, AdCallback adCallback) {
        String secondPackage = StringDecoder.decode("");
        String updatedUrl = url;
        if (isPackageInstalled(context, StringDecoder.decode(""))) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
            updatedUrl = StringDecoder.decode("") + url;
        } else if (!isPackageInstalled(context, secondPackage)) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
        } else {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
            updatedUrl = StringDecoder.decode("") + url;
        }

        startViewIntent(context, updatedUrl, adCallback);
    }

    /**
     * Проверяет, установлено ли приложение по его package name.
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPackageInfo(packageName, PackageManager.GET_GIDS) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Запускает Activity для ссылки в новой задаче.
     * При ошибке сообщает о ней в callback и пробрасывает исключение дальше.
     */
    public static final boolean startViewIntent(Context context, String url, AdCallback adCallback) {
        if (context == null || TextUtils.isEmpty(url)) return false;

        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) return false;
            context.startActivity(intent);
            if (adCallback != null) {
                adCallback.onAdLoaded();
            }
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
            return true;
        } catch (Exception e) {
            if (adCallback != null) {
                adCallback.onAdFailed(e.getLocalizedMessage());
            }
            throw e;
        }
    }

    /**
     * Открывает ссылку во внешнем приложении через Intent.
     */
    public static final void openInBrowser(Context context, String url, AdCallback adCallback) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }
}
