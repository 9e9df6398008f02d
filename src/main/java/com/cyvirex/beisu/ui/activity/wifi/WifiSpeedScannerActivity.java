package com.cyvirex.beisu.ui.activity.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.service.SpeedTestService;
import com.custom.dynamic.uicomponents.BaseDialogFragment;
import com.custom.dynamic.uicomponents.model.DialogUiModel;

import app.StringDecoder;
import app.core.speedtest.TestType;
import app.core.speedtest.TrafficStats;
import app.core.util.IntentExtras;
import app.core.event.TypedPair;

import app.dialog.kit.core.MessageDialogBuilder;
import app.device.callback.Callback;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.Splitter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WifiSpeedScannerActivity extends BaseActivity {

    public static final Launcher launcher = new Launcher(null);
    @BindView(R.id.tvWifiSpeedStateChecker)
    public TextView tvWifiSpeedStateChecker;
    @BindView(R.id.wifiScanProgress)
    public ProgressBar wifiScanProgress;
    @BindView(R.id.wifiScanText)
    public TextView wifiScanText;
    @BindView(R.id.wifiSpeedAnimationView)
    public LottieAnimationView wifiSpeedAnimationView;
    public static final String logTag = WifiSpeedScannerActivity.class.getCanonicalName();
    public double downloadSpeed;
    public double pingSpeed;
    public boolean scanFinished;
    public double uploadSpeed;

    public static final void open(Context context) {
        launcher.launch(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wifi_speed_scanner;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.wifi_speed_scan_title));
        setupAnimation();
        EventBus.getDefault().register(this);
        SpeedTestService.startSpeedTest(this);
    }

    @Override
    public void onBackPressed() {
        if (this.scanFinished) {
            super.onBackPressed();
        } else {
            showDialog();
        }
    }

    @Override
    public void onBackClick() {
        if (this.scanFinished) {
            super.onBackClick();
        } else {
            showDialog();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageView animationView = this.wifiSpeedAnimationView;
        if (animationView != null) {
            Intrinsics.checkNotNull(animationView);
            animationView.clearAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    @SuppressLint({"SetTextI18n"})
    public final void receivePingProgress(TypedPair<?, ?> typedPair) {
        Intrinsics.checkNotNullParameter(typedPair, StringDecoder.decode(""));
        if (typedPair.getType() == 8001) {
            Pair<?, ?> pair = typedPair.getPair();
            if (pair != null && pair.first != null && pair.second != null) {
                Object obj = pair.first;
                if (obj == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                int intValue = ((Integer) obj).intValue();
                Log.v(logTag, StringDecoder.decode("") + intValue + StringDecoder.decode(""));
                int i = intValue * 25;
                TextView textView = this.wifiScanText;
                Intrinsics.checkNotNull(textView);
                textView.setText(i + "%");
                ProgressBar progressBar = this.wifiScanProgress;
                Intrinsics.checkNotNull(progressBar);
                progressBar.setProgress(i);
                TextView textView2 = this.tvWifiSpeedStateChecker;
                Intrinsics.checkNotNull(textView2);
                textView2.setText(StringDecoder.decode(""));
                return;
            }
            return;
        } else if (typedPair.getType() == 8002) {
            Pair<?, ?> pair2 = typedPair.getPair();
            if (pair2 == null || pair2.first == null) {
                return;
            }
            if (pair2.second == null) {
                return;
            }
            Object obj2 = pair2.second;
            if (obj2 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            TrafficStats trafficStats = (TrafficStats) obj2;
            String str = StringDecoder.decode("");
            TextView textView3 = this.tvWifiSpeedStateChecker;
            Intrinsics.checkNotNull(textView3);
            textView3.setText(str);
            TextView textView4 = this.wifiScanText;
            Intrinsics.checkNotNull(textView4);
            textView4.setText(String.valueOf((int) trafficStats.getDownloadSpeed().floatValue()) + StringDecoder.decode(""));
            ProgressBar progressBar2 = this.wifiScanProgress;
            Intrinsics.checkNotNull(progressBar2);
            progressBar2.setProgress((int) trafficStats.getDownloadSpeed().floatValue());
            return;
        } else if (typedPair.getType() == 8003) {
            Pair<?, ?> pair3 = typedPair.getPair();
            if (pair3 == null || pair3.first == null) {
                return;
            }
            if (pair3.second == null) {
                return;
            }
            Object obj3 = pair3.first;
            if (obj3 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            int intValue2 = ((Integer) obj3).intValue();
            Object obj4 = pair3.second;
            if (obj4 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            TrafficStats trafficStats2 = (TrafficStats) obj4;
            if (intValue2 == TestType.PING.getCode()) {
                this.pingSpeed = trafficStats2.getLatency().floatValue();
                Log.v(logTag, StringDecoder.decode("") + this.pingSpeed);
            } else if (intValue2 == TestType.DOWNLOAD.getCode()) {
                this.downloadSpeed = trafficStats2.getDownloadBytes().doubleValue();
                Log.v(logTag, StringDecoder.decode("") + this.downloadSpeed);
            } else if (intValue2 == TestType.UPLOAD.getCode()) {
                this.uploadSpeed = trafficStats2.getUploadBytes().doubleValue();
                Log.v(logTag, StringDecoder.decode("") + this.uploadSpeed);
                openResultActivity();
            }
        } else if (typedPair.getType() != 8004) {
            if (typedPair.getType() == 8005) {
                Pair<?, ?> pair4 = typedPair.getPair();
                if (pair4 == null || pair4.first == null) {
                    return;
                }
                if (pair4.second == null) {
                    return;
                }
                Object obj5 = pair4.second;
                if (obj5 == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                TrafficStats trafficStats3 = (TrafficStats) obj5;
                String str = StringDecoder.decode("");
                TextView textView5 = this.tvWifiSpeedStateChecker;
                Intrinsics.checkNotNull(textView5);
                textView5.setText(str);
                TextView textView6 = this.wifiScanText;
                Intrinsics.checkNotNull(textView6);
                textView6.setText(String.valueOf((int) trafficStats3.getUploadSpeed().floatValue()) + StringDecoder.decode(""));
                ProgressBar progressBar3 = this.wifiScanProgress;
                Intrinsics.checkNotNull(progressBar3);
                progressBar3.setProgress((int) trafficStats3.getUploadSpeed().floatValue());
                return;
            }
            return;
        } else {
            Pair<?, ?> pair5 = typedPair.getPair();
            if (pair5 == null || pair5.first == null) {
                return;
            }
            if (pair5.second == null) {
                return;
            }
            Object obj6 = pair5.second;
            if (obj6 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            String str = (String) obj6;
            Log.e(logTag, str);
            this.scanFinished = false;
            MessageDialogBuilder create = MessageDialogBuilder.create(StringDecoder.decode(""));
            create.setPositiveStyle(Splitter.BOTH);
            create.setPositiveText(StringDecoder.decode(""));
            create.setTitle(StringDecoder.decode(""));
            create.setCancelable(false);
            create.setCanceledOnTouchOutside(true);
            create.setOnButtonClick(new Callback<DialogButton>() {
                @Override
                public void invoke(DialogButton button) {
                    Intrinsics.checkNotNullParameter(button, StringDecoder.decode(""));
                    if (button == DialogButton.POSITIVE) {
                        SpeedTestService.startSpeedTest(WifiSpeedScannerActivity.this);
                    }
                    if (button == DialogButton.NEGATIVE) {
                        WifiSpeedScannerActivity.this.finish();
                    }
                }
            });
            BaseDialogFragment<DialogUiModel> build = create.build();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(""));
            build.show(supportFragmentManager, StringDecoder.decode(""));
            return;
        }
    }

    public final void openResultActivity() {
        this.scanFinished = true;
        LottieAnimationView lottieAnimationView = this.wifiSpeedAnimationView;
        Intrinsics.checkNotNull(lottieAnimationView);
        lottieAnimationView.cancelAnimation();
        Intent intent = new Intent(this, WifiSpeedStateResultActivity.class);
        IntentExtras.putExtraAny(intent, StringDecoder.decode(""), this.pingSpeed);
        IntentExtras.putExtraAny(intent, StringDecoder.decode(""), this.downloadSpeed);
        IntentExtras.putExtraAny(intent, StringDecoder.decode(""), this.uploadSpeed);
        startActivity(intent);
        finish();
    }

    public final void setupAnimation() {
        LottieAnimationView lottieAnimationView = this.wifiSpeedAnimationView;
        Intrinsics.checkNotNull(lottieAnimationView);
        lottieAnimationView.setSpeed(1.8f);
        LottieAnimationView lottieAnimationView2 = this.wifiSpeedAnimationView;
        Intrinsics.checkNotNull(lottieAnimationView2);
        lottieAnimationView2.loop(true);
        LottieAnimationView lottieAnimationView3 = this.wifiSpeedAnimationView;
        Intrinsics.checkNotNull(lottieAnimationView3);
        lottieAnimationView3.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                super.onAnimationEnd(animator);
            }
        });
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, WifiSpeedScannerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
