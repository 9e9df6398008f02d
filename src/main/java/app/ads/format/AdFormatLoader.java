package app.ads.format;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.hp.adapter.view.R;
import com.hp.adapter.view.myad.view.AnimView;
import com.library.view.baidu.FAdsBaiduView;
import com.part.mock.bi.track.ExEvent;
import com.part.mock.bi.track.type.DialogState;
import com.part.mock.model.AdsType;
import com.squareup.component.common.core.model.AdFormat;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import adsdk.mediation.api.AdGate;
import adsdk.mediation.api.AdLoader;
import adsdk.mediation.api.InterstitialAdListener;
import adsdk.mediation.api.InterstitialAdManager;
import adsdk.mediation.api.RewardAdManager;
import adsdk.mediation.api.SplashAdListener;

import app.StringDecoder;
import app.ads.util.BannerAdHelper;
import app.promo.util.LinkOpener;

public class AdFormatLoader {

    public final void dismissAnimView(final Activity context, final RelativeLayout container, final AnimView animView) {
        if (container != null) {
            container.setBackground(ContextCompat.getDrawable(context, R.drawable.out_bg_ad_transparent));
        }
        animView.release();
        if (container != null) {
            container.removeView(animView);
        }
    }


    public void preloadAd(Context context, String adId, AdsType type) {
        AdFormat format = type != null ? type.getFormat() : null;
        if (format == null) {
            return;
        }
        switch (format) {
            case REWARD:
                if (!RewardAdManager.isReady()) {
                    LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + adId);
                    RewardAdManager.preload(context, adId);
                }
                break;
            case INTERSTITIAL:
                if (!InterstitialAdManager.isReady()) {
                    LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + adId);
                    InterstitialAdManager.preload(context, adId);
                }
                break;
            default:
                break;
        }
    }

    public void showAd(Context context, String adId, AdsType adsType, RelativeLayout container, AdCallback adCallback, int openType) {
        if (context instanceof Activity) {

            AdFormat format = adsType != null ? adsType.getFormat() : null;
            if (format != null) {
                switch (format) {
                    case NATIVE:
                        if (container != null)
                            new AdLoader().loadNative(context, adId, adsdk.mediation.api.AdFormat.NATIVE_270x480, container, new NativeAdListenerAdapter(context, adId, adCallback));
                        return;
                    case BANNER:
                        if (container != null)
                            BannerAdHelper.INSTANCE.show(adId, container, (Activity) context, adCallback);
                        return;
                    case INTERSTITIAL_VIDEO_ANIM:
                    case INTERSTITIAL_ANIM: {
                        AnimView animView = new AnimView(context, adsType.getCode());
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        animView.setClickListener(new AnimView.ClickCallback() {
                            @Override
                            public void onClicked() {
                                dismissAnimView((Activity) context, container, animView);
                            }
                        });
                        if (container != null) container.addView(animView, params);
                        InterstitialAdManager.showWithOptions((Activity) context, adId, new InterstitialAdListener() {
                            @Override
                            public void onInterstitialAdClosed() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                                if (adCallback != null) {
                                    adCallback.onAdClosed();
                                }
                            }

                            @Override
                            public void onInterstitialAdLoaded(boolean isRewarded) {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + isRewarded);
                            }

                            @Override
                            public void onInterstitialAdShowFailed(String msg) {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg);
                                dismissAnimView((Activity) context, container, animView);
                                if (adCallback != null) {
                                    adCallback.onAdFailed(msg);
                                }
                            }

                            @Override
                            public void onInterstitialAdShow() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                                dismissAnimView((Activity) context, container, animView);
                                if (adCallback != null) {
                                    adCallback.onAdLoaded();
                                }
                            }

                            @Override
                            public void onInterstitialAdClicked() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                            }
                        }, "", false, false);
                    }
                    return;
                    case REWARD: {
                        RewardAdManager.show((Activity) context, adId, new RewardedListenerAdapter(adCallback));
                    }
                    return;
                    case INTERSTITIAL: {
                        InterstitialAdManager.show((Activity) context, adId, new InterstitialListenerAdapter(adCallback));
                    }
                    return;
                    case PANGLE_VIDEO:
                    case PANGLE_NEWS:
                        return;
                    case SPLASH_ANIM: {
                        AnimView animView = new AnimView(context, adsType.getCode());
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(container != null && container.getLayoutParams() != null
                                ? container.getLayoutParams() : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        params.addRule(RelativeLayout.CENTER_VERTICAL);
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        animView.setLayoutParams(params);
                        animView.setClickListener(new AnimView.ClickCallback() {
                            @Override
                            public void onClicked() {
                                if (adCallback != null) {
                                    adCallback.onAdClosed();
                                }
                                dismissAnimView((Activity) context, container, animView);
                            }
                        });
                        if (container != null) container.addView(animView);
                        FrameLayout frameLayout = new FrameLayout(context);
                        FrameLayout.LayoutParams layerParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        if (container != null) container.addView(frameLayout, layerParams);
                        new AdGate().loadSplash((Activity) context, adId, frameLayout, new SplashAdListener() {
                            @Override
                            public void onSplashAdLoad() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                            }

                            @Override
                            public void onSplashAdFailed(String msg) {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg);
                                dismissAnimView((Activity) context, container, animView);
                                if (msg != null) {
                                    if (adCallback != null) {
                                        adCallback.onAdFailed(msg);
                                    }
                                }
                            }

                            @Override
                            public void onSplashAdShowed() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                                dismissAnimView((Activity) context, container, animView);
                                if (adCallback != null) {
                                    adCallback.onAdLoaded();
                                }
                            }

                            @Override
                            public void onSplashAdClosed() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                                if (adCallback != null) {
                                    adCallback.onAdClosed();
                                }
                            }

                            @Override
                            public void onSplashAdClicked() {
                                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
                                if (adCallback != null) {
                                    adCallback.onAdClosed();
                                }
                            }
                        });
                    }
                    return;
                    case BAIDU_NEWS: {
                        FAdsBaiduView baiduSdkView = new FAdsBaiduView(context);
                        if (adsType.getCode() == AdsType.FULL_NEWS_HEART_WIFI.getCode()) {
                            baiduSdkView.setExample1(adId);
                        } else if (adsType.getCode() == AdsType.FULL_NEWS_SECRET_WIFI.getCode()) {
                            baiduSdkView.setExample2(adId);
                        } else if (adsType.getCode() == AdsType.NEWS.getCode()) {
                            baiduSdkView.setExample3(adId);
                        } else if (adsType.getCode() == AdsType.FULL_SCREEN_NEWS_RECOMMEND.getCode() || adsType.getCode() == AdsType.NEWS_THREE_COMBOS.getCode()) {
                            baiduSdkView.setExample6(adId);
                        }
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        if (container != null) container.addView(baiduSdkView, params2);
                        if (adCallback != null) {
                            adCallback.onAdLoaded();
                        }
                    }
                    return;
                    case OFFER: {
                        try {
                            LinkOpener.openByType((Activity) context, openType, adId, adCallback);
                        } catch (Exception e) {
                            if (adCallback != null) {
                                adCallback.onAdClosed();
                            }
                            ExEvent.trackPage("", null, DialogState.EXCEPTION.name(), e.getMessage());
                        }
                    }
                    return;
                    default:
                        break;
                }
            }

            // Missing or unsupported format
            if (adCallback != null) {
                adCallback.onAdFailed(StringDecoder.decode(""));
            }
        }

    }
}
