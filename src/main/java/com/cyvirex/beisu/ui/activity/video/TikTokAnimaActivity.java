package com.cyvirex.beisu.ui.activity.video;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.StringDecoder;
import app.core.util.ActivityRxUtils;
import app.cache.JunkScanner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.text.MessageFormat;
import java.util.Random;

public final class TikTokAnimaActivity extends BaseAnimActivity {
    @BindView(R.id.animation_view)
    public LottieAnimationView cleanLottieView;
    @BindView(R.id.video_progress_bar)
    public ProgressBar videoProgress;
    @BindView(R.id.video_progress_text)
    public TextView videoText;
    public Disposable subscription;

    public static final void triggerEarlyPhase(TikTokAnimaActivity tikTokAnimaActivity) {
        tikTokAnimaActivity.setAlternateBackground();
    }

    public static final void triggerMidPhase(TikTokAnimaActivity tikTokAnimaActivity) {
        tikTokAnimaActivity.setHighlightBackground();
    }

    public static final Disposable getSubscription(TikTokAnimaActivity tikTokAnimaActivity) {
        return tikTokAnimaActivity.subscription;
    }

    public static final void openCompletePageFrom(TikTokAnimaActivity tikTokAnimaActivity) {
        tikTokAnimaActivity.openCompletePage();
    }

    public static final void setSubscription(TikTokAnimaActivity tikTokAnimaActivity, Disposable subscription2) {
        tikTokAnimaActivity.subscription = subscription2;
    }

    public final void registerListeners() {
        JunkScanner.deleteCategory(3001, TikTokAnimaNoOpCallbackOne.instance);
        JunkScanner.deleteCategory(3002, TikTokAnimaNoOpCallbackTwo.instance);
        JunkScanner.deleteCategory(3003, TikTokAnimaNoOpCallbackThree.instance);
    }

    public final void openCompletePage() {
        CompleteActivity.start(this, StringDecoder.decode(""));
        finish();
    }

    public final void startCleanAnimation() {
        ImageView imageView = this.cleanLottieView;
        Intrinsics.checkNotNull(imageView);
        imageView.clearAnimation();
        LottieAnimationView lottieAnimationView = this.cleanLottieView;
        Intrinsics.checkNotNull(lottieAnimationView);
        lottieAnimationView.playAnimation();
        ActivityRxUtils.countdownProgress(this, new Random().nextInt(2) + 3, (new Random().nextInt(2) + 5) * 10, new Observer() {
            public int elapsedPercent;
            public final int highlightLimit = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
                TikTokAnimaActivity.setSubscription(TikTokAnimaActivity.this, disposable);
            }

            public void onProgress(double fraction) {
                int shown = 100;
                int remaining = 100 - (this.elapsedPercent = (int) (100 * fraction));
                if (remaining <= 100) {
                    shown = remaining;
                }
                TextView textView = TikTokAnimaActivity.this.videoText;
                Intrinsics.checkNotNull(textView);
                textView.setText(MessageFormat.format(StringDecoder.decode(""), Integer.valueOf(shown)));
                ProgressBar progressBar = TikTokAnimaActivity.this.videoProgress;
                Intrinsics.checkNotNull(progressBar);
                progressBar.setProgress(shown);
                int elapsed = this.elapsedPercent;
                if (30 < elapsed && elapsed < highlightLimit) {
                    TikTokAnimaActivity.triggerMidPhase(TikTokAnimaActivity.this);
                } else if (elapsed < 20) {
                    TikTokAnimaActivity.triggerEarlyPhase(TikTokAnimaActivity.this);
                }
                // A negative value finishes the countdown right away.
                if (fraction < 0) {
                    Disposable disposable = TikTokAnimaActivity.getSubscription(TikTokAnimaActivity.this);
                    Intrinsics.checkNotNull(disposable);
                    if (!disposable.isDisposed()) {
                        onComplete();
                        Disposable current = TikTokAnimaActivity.getSubscription(TikTokAnimaActivity.this);
                        Intrinsics.checkNotNull(current);
                        current.dispose();
                    }
                }
            }

            @Override
            public void onComplete() {
                ImageView imageView = TikTokAnimaActivity.this.cleanLottieView;
                Intrinsics.checkNotNull(imageView);
                imageView.clearAnimation();
                TikTokAnimaActivity.openCompletePageFrom(TikTokAnimaActivity.this);
            }

            @Override
            public void onNext(Object value) {
                onProgress(((Number) value).doubleValue());
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_animation;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.douyin_big_clean_title));
        registerListeners();
        startCleanAnimation();
    }

    @Override
    public void onBackClick() {
        ProgressBar progressBar = this.videoProgress;
        Intrinsics.checkNotNull(progressBar);
        if (progressBar.getProgress() < 100) {
            showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        ProgressBar progressBar = this.videoProgress;
        Intrinsics.checkNotNull(progressBar);
        if (progressBar.getProgress() < 100) {
            showDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isFinishing()) {
            return;
        }
        JunkScanner.cancelScan();
        if (this.cleanLottieView != null) {
            ImageView imageView = this.cleanLottieView;
            Intrinsics.checkNotNull(imageView);
            imageView.clearAnimation();
        }
        if (this.subscription != null) {
            Disposable subscription2 = this.subscription;
            Intrinsics.checkNotNull(subscription2);
            if (!subscription2.isDisposed()) {
                Disposable subscription3 = this.subscription;
                Intrinsics.checkNotNull(subscription3);
                subscription3.dispose();
            }
        }
    }
}
