package com.cyvirex.beisu.ui.activity.cool;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.StringDecoder;
import app.core.util.ActivityRxUtils;
import app.core.event.TypedPair;
import app.core.base.util.system.storage.StorageUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机降温页面
 *
 */
public final class CPUCoolActivity extends BaseAnimActivity {

    public static final Companion Companion = new Companion();
    @BindView(R.id.text_temperature)
    public TextView textTemperature;
    @BindView(R.id.windmill_view)
    public LottieAnimationView windmillAnimView;
    public float temperature;
    public float tempDrop;
    public Disposable disposable;

    public static final void start(Context context) {
        Companion.start(context);
    }

    public final Unit initTemperature() {
        float current = StorageUtils.getCpuTemperature(this);
        this.temperature = current;
        int percent = (new Random()).nextInt(10) + 5;
        this.tempDrop = current * (float) percent / 100.0F;
        return Unit.INSTANCE;
    }

    public final void showTemperature() {
        this.showIconView();
        this.setTitleText(this.getString(R.string.cpu_cooling_title));
        TextView textTemperature = this.textTemperature;
        textTemperature.setText(this.getString(R.string.cpu_temperature,
                new Object[]{String.valueOf(this.temperature)}));
    }

    public final void startCooling() {
        int count = (new Random()).nextInt(2) + 3;
        ActivityRxUtils.countdownProgress(this, count, 500L, new Observer() {
            public float roundedTemp;
            public final int threshold = (new Random()).nextInt(40) + 40;
            public int percent;
            public Double progress;
            public Double tempValue;
            public BigDecimal tempDecimal;

            @Override
            public void onSubscribe(Disposable d) {
                CPUCoolActivity.this.disposable = d;
            }

            public void onProgress(double p) {
                progress = p;
                tempValue = temperature - tempDrop * (1 - progress);
                tempDecimal = BigDecimal.valueOf(tempValue);
                roundedTemp = tempDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                textTemperature.setText(getString(R.string.cpu_temperature, String.valueOf(roundedTemp)));
                percent = (int) (p * 100);
                if (percent < threshold && percent >= 31) {
                    setHighlightBackground();
                } else if (percent < 20) {
                    setAlternateBackground();
                }
                Disposable task = CPUCoolActivity.this.disposable;
                if (p < 0 && !task.isDisposed()) {
                    onComplete();
                    task.dispose();
                }
            }

            @Override
            public void onNext(Object p) {
                onProgress(((Number) p).doubleValue());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                windmillAnimView.clearAnimation();
                StorageUtils.clearCache(getApplicationContext());
                EventBus.getDefault().post(new TypedPair<>(1001, new Pair<>("", "")));
                CompleteActivity.startAndFinish(CPUCoolActivity.this, StringDecoder.decode(""));
            }
        });
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cpucool;
    }

    @Override
    public void initViews() {
        this.initTemperature();
        this.showTemperature();
        this.startCooling();
    }

    @Override
    public void onBackClick() {
        if (this.windmillAnimView != null) {
            LottieAnimationView animView = this.windmillAnimView;
            if (animView.isAnimating()) {
                this.showDialog();
                return;
            }
        }
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        if (this.windmillAnimView != null) {
            LottieAnimationView animView = this.windmillAnimView;
            if (animView.isAnimating()) {
                this.showDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        this.dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isFinishing()) {
            return;
        }
        if (this.windmillAnimView != null) {
            ImageView animView = this.windmillAnimView;
            animView.clearAnimation();
            LottieAnimationView lottieView = this.windmillAnimView;
            lottieView.removeAllAnimatorListeners();
        }

        if (this.disposable != null) {
            Disposable task = this.disposable;
            if (!task.isDisposed()) {
                Disposable runningTask = this.disposable;
                runningTask.dispose();
            }
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, CPUCoolActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
