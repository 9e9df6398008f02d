package com.cyvirex.beisu.ui.activity.battery;

import android.content.Context;
import android.content.Intent;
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
import app.core.util.MemoryUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public final class BatteryAnimaActivity extends BaseAnimActivity {
    public static final Launcher launcher = new Launcher();

    public Disposable animationTask;
    @BindView(R.id.cleanAnimation)
    public LottieAnimationView cleanAnimation;
    @BindView(R.id.batteryProgress)
    public ProgressBar batteryProgress;
    @BindView(R.id.batteryText)
    public TextView batteryText;

    @Override
    public int getContentLayoutId() {
        return R.layout.battery_ani;
    }

    @Override
    public void initViews() {

        showIconView();
        setTitleText(getString(R.string.battery_save));

        cleanBackgroundApps();
        startProgressAnimation();
    }

    public final void cleanBackgroundApps() {
        try {
            MemoryUtils.killBackgroundApps(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openCompletePage() {
        CompleteActivity.start(this, StringDecoder.decode(""));
        finish();
    }

    public final void startProgressAnimation() {
        Random random = new Random();
        final int finalValue = (random.nextInt(2) + 5) * 10;

        ActivityRxUtils.countdownProgress(this, random.nextInt(2) + 3, finalValue, new Observer<Double>() {
            public final int threshold = new Random().nextInt(40) + 40;
            public int lastValue;

            @Override
            public void onSubscribe(Disposable d) {
                BatteryAnimaActivity.setAnimationTask(BatteryAnimaActivity.this, d);
            }

            public void updateProgress(double progress) {
                this.lastValue = (int) (progress * 100);

                BatteryAnimaActivity activity = BatteryAnimaActivity.this;
                int remaining = (100 - this.lastValue);
                if (remaining > 100) {
                    remaining = 100;
                }

                TextView textView = activity.batteryText;
                textView.setText(MessageFormat.format(StringDecoder.decode(""), remaining));

                ProgressBar progressBar = activity.batteryProgress;
                progressBar.setProgress(remaining);

                int tmp = this.lastValue;
                if (30 < tmp && tmp < threshold) {
                    BatteryAnimaActivity.runSecondPhase(activity);
                } else if (tmp < 20) {
                    BatteryAnimaActivity.runFirstPhase(activity);
                }

                if (progress < 0) {
                    Disposable task = BatteryAnimaActivity.getAnimationTask(activity);
                    if (!task.isDisposed()) {
                        onComplete();
                        Disposable task2 = BatteryAnimaActivity.getAnimationTask(activity);
                        task2.dispose();
                    }
                }
            }

            @Override
            public void onNext(Double d) {
                updateProgress(d.doubleValue());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                ImageView imageView = BatteryAnimaActivity.this.cleanAnimation;
                imageView.clearAnimation();
                BatteryAnimaActivity.completeFromTask(BatteryAnimaActivity.this);
            }
        });
    }

    @Override
    public void onBackClick() {
        ProgressBar progressBar = this.batteryProgress;
        if (progressBar.getProgress() < 100) {
            showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        ProgressBar progressBar = this.batteryProgress;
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

        ImageView imageView = this.cleanAnimation;
        if (imageView != null) {
            imageView.clearAnimation();
        }

        if (this.animationTask != null) {
            Disposable backgroundTask = this.animationTask;

            if (!backgroundTask.isDisposed()) {
                Disposable backgroundTask2 = this.animationTask;
                backgroundTask2.dispose();
            }
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, BatteryAnimaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static final void runSecondPhase(BatteryAnimaActivity batteryAnimaActivity) {
        batteryAnimaActivity.setHighlightBackground();
    }

    public static final Disposable getAnimationTask(BatteryAnimaActivity batteryAnimaActivity) {
        return batteryAnimaActivity.animationTask;
    }

    public static final void completeFromTask(BatteryAnimaActivity batteryAnimaActivity) {
        batteryAnimaActivity.openCompletePage();
    }

    public static final void runFirstPhase(BatteryAnimaActivity batteryAnimaActivity) {
        batteryAnimaActivity.setAlternateBackground();
    }

    public static final void setAnimationTask(BatteryAnimaActivity batteryAnimaActivity, Disposable backgroundTask) {
        batteryAnimaActivity.animationTask = backgroundTask;
    }
}
