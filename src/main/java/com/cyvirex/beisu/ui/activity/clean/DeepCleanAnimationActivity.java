package com.cyvirex.beisu.ui.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.StringDecoder;
import app.core.util.ActivityRxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * @describe 深度清理动画
 */
public final class DeepCleanAnimationActivity extends BaseAnimActivity {

    public static final DeepCleanAnimationActivity.Launcher launcher = new DeepCleanAnimationActivity.Launcher((DefaultConstructorMarker) null);

    @BindView(R.id.deep_clean_lottie)
    public LottieAnimationView cleanLottie;
    public Disposable animator;

    public final void goToComplete() {
        CompleteActivity.start(this, StringDecoder.decode(""));
        this.finish();
    }

    public final void startAnimation() {
        int time = (new Random().nextInt(2) + 5) * 10;
        int progressRandom = new Random().nextInt(2) + 3;
        ActivityRxUtils.countdownProgress(this, progressRandom, time, new Observer() {
            public final int progressThreshold = new Random().nextInt(40) + 40;
            public int progress;

            @Override
            public void onSubscribe(Disposable animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                setAnimator(DeepCleanAnimationActivity.this, animator);
            }

            @Override
            public void onNext(Object o) {
                onProgress(((Number) o).doubleValue());
            }

            public void onProgress(double value) {
                this.progress = (int) (100 * value);
                if (30 < this.progress && this.progress < this.progressThreshold) {
                    DeepCleanAnimationActivity.handleMidProgress(DeepCleanAnimationActivity.this);
                } else if (this.progress < 20) {
                    DeepCleanAnimationActivity.handleLowProgress(DeepCleanAnimationActivity.this);
                }

                if (value < 0) {
                    Disposable disposable = getAnimator(DeepCleanAnimationActivity.this);
                    Intrinsics.checkNotNull(disposable);
                    if (!disposable.isDisposed()) {
                        onComplete();
                        disposable = getAnimator(DeepCleanAnimationActivity.this);
                        Intrinsics.checkNotNull(disposable);
                        disposable.dispose();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
            }

            @Override
            public void onComplete() {
                ImageView lottie = cleanLottie;
                Intrinsics.checkNotNull(lottie);
                lottie.clearAnimation();
                onAnimationEnd(DeepCleanAnimationActivity.this);
            }

        });
    }

    @Override
    public void onBackClick() {
        LottieAnimationView lottie = this.cleanLottie;
        if (lottie != null) {
            Intrinsics.checkNotNull(lottie);
            if (lottie.isAnimating()) {
                this.showDialog();
                return;
            }
        }

        super.onBackClick();
    }

    @Override
    public void onDestroy() {
        this.dismissDialog();
        ImageView lottie = this.cleanLottie;
        if (lottie != null) {
            Intrinsics.checkNotNull(lottie);
            lottie.clearAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isFinishing()) {
            return;
        }
        ImageView lottie = this.cleanLottie;
        if (lottie != null) {
            Intrinsics.checkNotNull(lottie);
            lottie.clearAnimation();
        }

        if (this.animator != null) {
            Intrinsics.checkNotNull(this.animator);
            if (!this.animator.isDisposed()) {
                Disposable disposable = this.animator;
                Intrinsics.checkNotNull(disposable);
                disposable.dispose();
            }
        }

    }


    @Override
    public void onBackPressed() {
        LottieAnimationView lottie = this.cleanLottie;
        if (lottie != null) {
            Intrinsics.checkNotNull(lottie);
            if (lottie.isAnimating()) {
                this.showDialog();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_clean_animation_layout;
    }

    @Override
    public void initViews() {
        this.showIconView();
        this.setTitleText(this.getString(R.string.main_depth_clean));
        this.startAnimation();
    }

    public static final void onAnimationEnd(DeepCleanAnimationActivity activity) {
        activity.goToComplete();
    }

    public static final void handleLowProgress(DeepCleanAnimationActivity activity) {
        activity.setAlternateBackground();
    }

    public static final void handleMidProgress(DeepCleanAnimationActivity activity) {
        activity.setHighlightBackground();
    }

    public static final void setAnimator(DeepCleanAnimationActivity activity, Disposable disposable) {
        activity.animator = disposable;
    }

    public static final Disposable getAnimator(DeepCleanAnimationActivity activity) {
        return activity.animator;
    }

    public static final class Launcher {

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent notifyCommonIntent = new Intent(context, DeepCleanAnimationActivity.class);
            notifyCommonIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(notifyCommonIntent);
        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
