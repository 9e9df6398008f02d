package app.ads.format;

import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import adsdk.mediation.api.RewardVideoAdListener;

import app.StringDecoder;

final class RewardedListenerAdapter extends RewardVideoAdListener {
    private final AdCallback callback;

    RewardedListenerAdapter(AdCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdRewarded() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));

    }

    @Override
    public void onRewardedVideoAdShowFailed(String msg) {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg);
        if (this.callback != null) {
            this.callback.onAdFailed(msg);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded(boolean success) {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + success);
    }

    @Override
    public void onRewardedVideoAdPlayEnd() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
    }

    @Override
    public void onRewardedVideoAdPlayStart() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
    }

    @Override
    public void onRewardedVideoAdShow() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
        if (this.callback != null) {
            this.callback.onAdLoaded();
        }
    }

    @Override
    public void onRewardedVideoAdClicked() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
    }
}
