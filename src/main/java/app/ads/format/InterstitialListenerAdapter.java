package app.ads.format;

import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import adsdk.mediation.api.InterstitialAdListener;

import app.StringDecoder;

final class InterstitialListenerAdapter extends InterstitialAdListener {
    private final AdCallback callback;

    InterstitialListenerAdapter(AdCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdClosed() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdLoaded(boolean success) {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + success);
    }

    @Override
    public void onInterstitialAdShowFailed(String msg) {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg);
        if (this.callback != null) {
            this.callback.onAdFailed(msg);
        }
    }

    @Override
    public void onInterstitialAdShow() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
        if (this.callback != null) {
            this.callback.onAdLoaded();
        }
    }

    @Override
    public void onInterstitialAdClicked() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
    }
}
