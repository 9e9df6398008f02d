package com.cyvirex.beisu.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.core.util.ActivityRxUtils;

import java.util.Random;

import app.StringDecoder;

public final class SpeedUpingActivity extends BaseAnimActivity {
    public static final Companion companion = new Companion();
    
    @BindView(R.id.img_acceleration_channel)
    public ImageView imgAccelerationChannel;
    
    @BindView(R.id.img_clean_memory)
    public ImageView imgCleanMemory;
    
    @BindView(R.id.img_wifi_signal_enhancement)
    public ImageView imgWifiSignalEnhancement;
    
    @BindView(R.id.img_double_channel_booster)
    public ImageView ivDoubleChannelBooster;
    
    @BindView(R.id.ll_acceleration_channel)
    public LinearLayout llAccelerationChannel;
    
    @BindView(R.id.ll_clean_memory)
    public LinearLayout llCleanMemory;
    
    @BindView(R.id.ll_double_channel_booster)
    public LinearLayout llDoubleChannelBooster;
    
    @BindView(R.id.ll_wifi_signal_enhancement)
    public LinearLayout llWifiSignalEnhancement;
    
    @BindView(R.id.tv_acceleration_channel)
    public TextView tvAccelerationChannel;
    
    @BindView(R.id.tv_double_channel_booster)
    public TextView tvDoubleChannelBooster;
    
    @BindView(R.id.tv_wifi_signal_enhancement)
    public TextView tvWifiSignalEnhancement;
    
    @BindView(R.id.txt_clean_memory)
    public TextView txtCleanMemory;
    
    @BindView(R.id.txt_wifi_speed_up_state)
    public TextView txtWifiSpeedUpState;
    
    @BindView(R.id.wifi_speed_result_lottie)
    public LottieAnimationView wifiSpeedResultLottie;
    
    public static final void launch(Context context) {
        companion.start(context);
    }

    public static final void callEndSecondPhase(SpeedUpingActivity activity) {
        activity.setAlternateBackground();
    }

    public static final void callEndFirstPhase(SpeedUpingActivity activity) {
        activity.setHighlightBackground();
    }

    public static final void callRunSecondPhase(SpeedUpingActivity activity) {
        activity.runSecondPhase();
    }

    public static final void callOpenCompleteScreen(SpeedUpingActivity activity) {
        activity.openCompleteScreen();
    }

    public final void runFirstPhase() {
        ActivityRxUtils.countdown(this, 1L, new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            public void onTick(long time) {
            }

            @Override
            public void onComplete() {
                SpeedUpingActivity.callRunSecondPhase(SpeedUpingActivity.this);
                SpeedUpingActivity.callEndFirstPhase(SpeedUpingActivity.this);
            }

            @Override
            public void onNext(Object t) {
                onTick(((Number)t).longValue());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    public final void runSecondPhase() {
        // The second phase lasts a random one or two ticks
        ActivityRxUtils.countdown(this, new Random().nextInt(2) + 1, new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            public void onTick(long time) {
            }

            @Override
            public void onComplete() {
                SpeedUpingActivity.callOpenCompleteScreen(SpeedUpingActivity.this);
                SpeedUpingActivity.callEndSecondPhase(SpeedUpingActivity.this);
            }

            @Override
            public void onNext(Object t) {
                onTick(((Number)t).longValue());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    public final void openCompleteScreen() {
        ActivityRxUtils.countdown(this, 1L, new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            public void onTick(long time) {
            }

            @Override
            public void onComplete() {
                CompleteActivity.startAndFinish(SpeedUpingActivity.this, StringDecoder.decode(""));
            }

            @Override
            public void onNext(Object t) {
                onTick(((Number)t).longValue());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_speed_uping;
    }

    @Override
    public void initViews() {
        this.showIconView();
        this.setTitleText(this.getString(R.string.wifi_speed_up_title));
        LinearLayout llDoubleChannelBooster = this.llDoubleChannelBooster;
        llDoubleChannelBooster.setVisibility(View.GONE);
        Animation rotate = new RotateAnimation(0.0f, 1080.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000L);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        ImageView imgCleanMemory = this.imgCleanMemory;
        imgCleanMemory.setAnimation(rotate);
        ImageView imgWifiSignalEnhancement = this.imgWifiSignalEnhancement;
        imgWifiSignalEnhancement.setAnimation(rotate);
        ImageView imgAccelerationChannel = this.imgAccelerationChannel;
        imgAccelerationChannel.setAnimation(rotate);
        ImageView ivDoubleChannelBooster = this.ivDoubleChannelBooster;
        ivDoubleChannelBooster.setAnimation(rotate);
        this.runFirstPhase();
    }

    @Override
    public void onBackClick() {
        this.showDialog();
    }

    @Override
    public void onBackPressed() {
        this.showDialog();
    }

    @Override
    public void onDestroy() {
        this.dismissDialog();
        this.clearIconAnimations();
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public final void clearIconAnimations() {
        ImageView imgCleanMemory = this.imgCleanMemory;
        imgCleanMemory.clearAnimation();
        ImageView imgWifiSignalEnhancement = this.imgWifiSignalEnhancement;
        imgWifiSignalEnhancement.clearAnimation();
        ImageView imgAccelerationChannel = this.imgAccelerationChannel;
        imgAccelerationChannel.clearAnimation();
        ImageView ivDoubleChannelBooster = this.ivDoubleChannelBooster;
        ivDoubleChannelBooster.clearAnimation();
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, SpeedUpingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
