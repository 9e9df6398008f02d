package app.ads.format;

import android.content.Context;

import adsdk.mediation.api.NativeAdListener;

final class NativeAdListenerAdapter extends NativeAdListener {
    private final AdCallback callback;

    NativeAdListenerAdapter(Context context, String adId, AdCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAdClose() {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public void onAdLoad() {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailed(msg);
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdReady() {
    }
}
