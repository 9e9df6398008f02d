package app.ads.format;

import android.content.Context;

import adsdk.mediation.api.NativeAdListener;

final class NativeAdListenerAdapter extends NativeAdListener {
    private final AdCallback adCallback;

    NativeAdListenerAdapter(Context context, String adId, AdCallback callback) {
        super();
        this.adCallback = callback;
    }

    @Override
    public void onAdClose() {
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public void onAdLoad() {
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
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
