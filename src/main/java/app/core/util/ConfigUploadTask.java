package app.core.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.squareup.component.common.core.model.KeyModel;
import com.squareup.component.common.core.model.RequestModel;
import com.squareup.component.common.core.net.ExHttpURLConnection;
import com.squareup.component.common.core.net.IHttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.StringDecoder;
import app.lib.sign.AppSignatureUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigUploadTask implements Runnable {

    public final Application app;

    public final String appKey;

    public final Function0<Unit> callback;

    public ConfigUploadTask(Application app, String appKey, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appKey, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        this.app = app;
        this.appKey = appKey;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = StringDecoder.decode("");
        KeyModel other = KeyModel.create()
                .of(StringDecoder.decode(""), app.getPackageName())
                .of(StringDecoder.decode(""), appKey)
                .of(StringDecoder.decode(""), AppSignatureUtils.getSignature(app));
        RequestModel entity = new RequestModel(StringDecoder.decode(""), other, app.getPackageName());
        String body = entity.toString();
        Intrinsics.checkNotNullExpressionValue(body, StringDecoder.decode(""));
        ExHttpURLConnection.requestPost(url, body, new IHttpCallback() {

            @Override
            public void onFailed(int statusCode, String response) {
                Intrinsics.checkNotNullParameter(response, StringDecoder.decode(""));
                FlagUtils.saveCheckResult(false);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Intrinsics.checkNotNullParameter(response, StringDecoder.decode(""));
                    Object obj = new JSONObject(response).opt(StringDecoder.decode(""));
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            if (Intrinsics.areEqual(obj, StringDecoder.decode(""))) {
                                callback.invoke();
                            }
                            FlagUtils.saveCheckResult(Intrinsics.areEqual(obj, StringDecoder.decode("")));
                        }
                    });
                } catch (JSONException e) {
                    // 解析异常以非受检方式继续抛出
                    throw sneakyThrow(e);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
