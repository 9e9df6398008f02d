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
import app.cache.CacheScanner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.text.MessageFormat;
import java.util.Random;

public final class WaterMelonAnimationActivity extends BaseAnimActivity {
    @BindView(R.id.animation_view)
    public LottieAnimationView cleanAnimation;
    @BindView(R.id.video_progress_bar)
    public ProgressBar videoProgress;
    @BindView(R.id.video_progress_text)
    public TextView videoText;
    public Disposable subscription;

    public static final void triggerEarlyPhase(WaterMelonAnimationActivity waterMelonAnimationActivity) {
        waterMelonAnimationActivity.setAlternateBackground();
    }

    public static final void triggerMidPhase(WaterMelonAnimationActivity waterMelonAnimationActivity) {
        waterMelonAnimationActivity.setHighlightBackground();
    }

    public static final Disposable getSubscription(WaterMelonAnimationActivity waterMelonAnimationActivity) {
        return waterMelonAnimationActivity.subscription;
    }

    public static final void openCompletePageFrom(WaterMelonAnimationActivity waterMelonAnimationActivity) {
        waterMelonAnimationActivity.openCompletePage();
    }

    public static final void setSubscription(WaterMelonAnimationActivity waterMelonAnimationActivity, Disposable subscription2) {
        waterMelonAnimationActivity.subscription = subscription2;
    }

    public final void registerListeners() {
        CacheScanner.deleteCategory(3001, WaterMelonNoOpCallbackOne.instance);
        CacheScanner.deleteCategory(3002, WaterMelonNoOpCallbackTwo.instance);
        CacheScanner.deleteCategory(3003, WaterMelonNoOpCallbackThree.instance);
    }

    public final void openCompletePage() {
        CompleteActivity.start(this, StringDecoder.decode(""));
        finish();
    }

    public final void startCleanAnimation() {
        ActivityRxUtils.countdownProgress(this, new Random().nextInt(2) + 3, (new Random().nextInt(2) + 5) * 10, new Observer() {
            public int elapsedPercent;
            public final int highlightLimit = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
                WaterMelonAnimationActivity.setSubscription(WaterMelonAnimationActivity.this, disposable);
            }

            public void onProgress(double fraction) {
                this.elapsedPercent = (int) (100 * fraction);
                TextView textView = WaterMelonAnimationActivity.this.videoText;
                Intrinsics.checkNotNull(textView);
                textView.setText(MessageFormat.format(StringDecoder.decode(""), Integer.valueOf(100 - this.elapsedPercent)));
                ProgressBar progressBar = WaterMelonAnimationActivity.this.videoProgress;
                Intrinsics.checkNotNull(progressBar);
                progressBar.setProgress(100 - this.elapsedPercent);
                int elapsed = this.elapsedPercent;
                if (30 < elapsed && elapsed < highlightLimit) {
                    WaterMelonAnimationActivity.triggerMidPhase(WaterMelonAnimationActivity.this);
                } else if (elapsed < 20) {
                    WaterMelonAnimationActivity.triggerEarlyPhase(WaterMelonAnimationActivity.this);
                }
                // A negative value finishes the countdown right away.
                if (fraction < 0) {
                    Disposable disposable = WaterMelonAnimationActivity.getSubscription(WaterMelonAnimationActivity.this);
                    Intrinsics.checkNotNull(disposable);
                    if (!disposable.isDisposed()) {
                        onComplete();
                        Disposable current = WaterMelonAnimationActivity.getSubscription(WaterMelonAnimationActivity.this);
                        Intrinsics.checkNotNull(current);
                        current.dispose();
                    }
                }
            }

            @Override
            public void onComplete() {
                ImageView imageView = WaterMelonAnimationActivity.this.cleanAnimation;
                Intrinsics.checkNotNull(imageView);
                imageView.clearAnimation();
                WaterMelonAnimationActivity.openCompletePageFrom(WaterMelonAnimationActivity.this);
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
        return R.layout.activity_animation_watermelon;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.watermelon_big_clean_title));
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
        CacheScanner.cancelScan();
        if (this.cleanAnimation != null) {
            ImageView imageView = this.cleanAnimation;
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
