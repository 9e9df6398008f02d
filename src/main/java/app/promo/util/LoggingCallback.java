package app.promo.util;

import app.StringDecoder;
import app.promo.sdk.core.web.bridge.client.BridgeWebViewClient;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

/**
 * Callback для BridgeWebViewClient, который только пишет событие в лог.
 */
public final class LoggingCallback implements BridgeWebViewClient.ClientCallback {
    public static final LoggingCallback INSTANCE = new LoggingCallback();

    @Override
    public final void onCallback() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
    }
}
