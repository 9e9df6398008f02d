package com.cyvirex.beisu.ui.activity.video;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.cache.CacheFileScanner;
import app.core.util.ActivityRxUtils;

import app.StringDecoder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public class KsAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.clean_animation)
    public LottieAnimationView cleanAnimation;
    @BindView(R.id.video_progress)
    public ProgressBar videoProgress;
    @BindView(R.id.video_text)
    public TextView videoText;

    public Disposable task;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ks_animation;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.xkuai_text_clear_finish));
        //监听事件
        registerListeners();
        startProgressAnimation();
    }

    /**
     * 注册扫描回调事件
     */
    public final void registerListeners() {
        CacheFileScanner.scanCategory(3001, beanList -> {
        });
        CacheFileScanner.scanCategory(3002, beanList -> {
        });
        CacheFileScanner.scanCategory(3003, beanList -> {
        });
    }

    @Override
    public void onBackClick() {
        if (videoProgress.getProgress() < 100) {
            showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (videoProgress.getProgress() < 100) {
            showDialog();
        } else
            super.onBackPressed();
    }

    public final void openCompletePage() {
        CompleteActivity.start(this, StringDecoder.decode(""));
        this.finish();
    }

    public final void startProgressAnimation() {
        int randomTimes = new Random().nextInt(2) + 5;
        ActivityRxUtils.countdownProgress(this,
                new Random().nextInt(2) + 3,
                randomTimes * 10,
                new Observer<Double>() {

                    public int lastProgress;
                    public final int randomMax = new Random().nextInt(40) + 40;

                    @Override
                    public void onSubscribe(Disposable s) {
                        task = s;
                    }

                    @Override
                    public void onNext(Double aDouble) {
                        lastProgress = (int) (aDouble * 100);
                        int currentProgress = 100 - lastProgress;
                        if (currentProgress > 100) {
                            currentProgress = 100;
                        }
                        videoText.setText(MessageFormat.format(StringDecoder.decode(""), currentProgress));
                        videoProgress.setProgress(currentProgress);
                        if (30 < lastProgress && lastProgress < randomMax) {
                            setHighlightBackground();
                        } else if (lastProgress < 20) {
                            setAlternateBackground();
                        }
                        if (aDouble < 0 && !task.isDisposed()) {
                            onComplete();
                            task.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                        cleanAnimation.clearAnimation();
                        openCompletePage();
                    }
                });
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
        CacheFileScanner.reset();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
        }

        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }
}
