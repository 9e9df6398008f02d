package com.cyvirex.beisu.ui.activity.battery;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;
import com.cyvirex.beisu.widgets.progress.WaterView;

import app.core.util.PrefsUtil;

import app.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class BatteryOptimizationActivity extends BaseActivity {
    // The description text is only filled on the first battery update after the views are set up
    public static int updateCount = -1;
    public static final Companion Companion = new Companion(null);

    @BindView(R.id.battery_Des)
    public TextView batteryDes;
    @BindView(R.id.battery_health)
    public TextView batteryHealth;
    @BindView(R.id.battery_icon)
    public ImageView batteryIcon;
    @BindView(R.id.battery_number)
    public TextView batteryNumber;
    @BindView(R.id.battery_state)
    public TextView batteryState;
    @BindView(R.id.battery_temperature)
    public TextView batteryTemperature;
    @BindView(R.id.water_anim)
    public WaterView waterAnimView;
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
            if (BatteryOptimizationActivity.this != null) {
                String action = intent.getAction();
                if (Intrinsics.areEqual(StringDecoder.decode(""), action)) {
                    try {
                        BatteryOptimizationActivity.accessUpdateLevel(BatteryOptimizationActivity.this, intent);
                        BatteryOptimizationActivity.accessUpdateTemperature(BatteryOptimizationActivity.this, intent);
                        BatteryOptimizationActivity.accessUpdateState(BatteryOptimizationActivity.this, intent);
                        BatteryOptimizationActivity.accessUpdateHealth(BatteryOptimizationActivity.this, intent);
                    } catch (Exception unused) {
                    }
                }
            }
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), Long.valueOf(0));
            if (pref != null) {
                long longValue = ((Long) pref).longValue();
                if (System.currentTimeMillis() - longValue >= TimeUnit.MINUTES.toMillis(30)) {
                    Intent intent = new Intent(context, BatteryOptimizationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                CompleteActivity.start(context, StringDecoder.decode(""));
                return;
            }
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public static final void launch(Context context) {
        Companion.launch(context);
    }

    public static final void accessUpdateLevel(BatteryOptimizationActivity batteryOptimizationActivity, Intent intent) {
        batteryOptimizationActivity.updateLevel(intent);
    }

    public static final void accessUpdateHealth(BatteryOptimizationActivity batteryOptimizationActivity, Intent intent) {
        batteryOptimizationActivity.updateHealth(intent);
    }

    public static final void accessUpdateState(BatteryOptimizationActivity batteryOptimizationActivity, Intent intent) {
        batteryOptimizationActivity.updateState(intent);
    }

    public static final void accessUpdateTemperature(BatteryOptimizationActivity batteryOptimizationActivity, Intent intent) {
        batteryOptimizationActivity.updateTemperature(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_battery_optimzatin_new;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.battery_optimization_txt));
        updateCount = 1;
        registerReceiver(this.batteryReceiver, new IntentFilter(StringDecoder.decode("")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.batteryReceiver);
    }

    @OnClick
    public final void startOptimization() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        BatteryAppListActivity.launcher.launch(this);
        finish();
    }

    @SuppressLint("SetTextI18n")
    public final void updateLevel(Intent intent) {
        int i = 100;
        int intExtra = (intent.getIntExtra(StringDecoder.decode(""), 0) * 100) / intent.getIntExtra(StringDecoder.decode(""), i);
        String valueOf = String.valueOf(intExtra);
        StringBuilder sb = new StringBuilder();
        sb.append(valueOf);
        sb.append(StringDecoder.decode(""));
        valueOf = sb.toString();
        TextView textView = this.batteryNumber;
        Intrinsics.checkNotNull(textView);
        textView.setText(valueOf);
        float floatValue = new BigDecimal(((double) intent.getIntExtra(StringDecoder.decode(""), 0)) / ((double) intent.getIntExtra(StringDecoder.decode(""), i))).setScale(1, RoundingMode.HALF_UP).floatValue();
        WaterView waterView = this.waterAnimView;
        Intrinsics.checkNotNull(waterView);
        waterView.setKeepPercent(floatValue);
        if (updateCount <= 1) {
            StringBuilder sb2;
            if (intExtra > 0 && intExtra <= 10) {
                float floatValue2 = new BigDecimal(new Random().nextDouble()).setScale(1, RoundingMode.HALF_UP).floatValue();
                TextView textView2 = this.batteryDes;
                Intrinsics.checkNotNull(textView2);
                sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(""));
                sb2.append(floatValue2);
                sb2.append(StringDecoder.decode(""));
                textView2.setText(StringsKt.trimIndent(sb2.toString()));
            } else if (intExtra > 10 && intExtra < 30) {
                floatValue = new BigDecimal(new Random().nextDouble() + 1).setScale(1, RoundingMode.HALF_UP).floatValue();
                TextView textView3 = this.batteryDes;
                Intrinsics.checkNotNull(textView3);
                sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(""));
                sb2.append(floatValue);
                sb2.append(StringDecoder.decode(""));
                textView3.setText(StringsKt.trimIndent(sb2.toString()));
            } else if (intExtra >= 30 && intExtra < 70) {
                floatValue = new BigDecimal(new Random().nextDouble() + 2).setScale(1, RoundingMode.HALF_UP).floatValue();
                TextView textView4 = this.batteryDes;
                Intrinsics.checkNotNull(textView4);
                sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(""));
                sb2.append(floatValue);
                sb2.append(StringDecoder.decode(""));
                textView4.setText(StringsKt.trimIndent(sb2.toString()));
            } else if (intExtra >= 70 && intExtra <= 100) {
                floatValue = new BigDecimal(new Random().nextDouble() + 3).setScale(1, RoundingMode.HALF_UP).floatValue();
                TextView textView5 = this.batteryDes;
                Intrinsics.checkNotNull(textView5);
                sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(""));
                sb2.append(floatValue);
                sb2.append(StringDecoder.decode(""));
                textView5.setText(StringsKt.trimIndent(sb2.toString()));
            }
            updateCount++;
        }
    }

    public final void updateHealth(Intent intent) {
        int i = 1;
        if (intent.getIntExtra(StringDecoder.decode(""), i) == 2) {
            TextView textView = this.batteryHealth;
            Intrinsics.checkNotNull(textView);
            textView.setText(StringDecoder.decode(""));
            textView = this.batteryHealth;
            Intrinsics.checkNotNull(textView);
            textView.setTextColor(Color.parseColor(StringDecoder.decode("")));
            return;
        }
        TextView textView2 = this.batteryHealth;
        Intrinsics.checkNotNull(textView2);
        textView2.setText(StringDecoder.decode(""));
        textView2 = this.batteryHealth;
        Intrinsics.checkNotNull(textView2);
        textView2.setTextColor(Color.parseColor(StringDecoder.decode("")));
    }

    public final void updateState(Intent intent) {
        int i = 1;
        if (intent.getIntExtra(StringDecoder.decode(""), i) == 2) {
            ImageView imageView = this.batteryIcon;
            Intrinsics.checkNotNull(imageView);
            imageView.setVisibility(View.VISIBLE);
            TextView textView = this.batteryState;
            Intrinsics.checkNotNull(textView);
            textView.setText(StringDecoder.decode(""));
            return;
        }
        ImageView imageView2 = this.batteryIcon;
        Intrinsics.checkNotNull(imageView2);
        imageView2.setVisibility(View.GONE);
        TextView textView2 = this.batteryState;
        Intrinsics.checkNotNull(textView2);
        textView2.setText(StringDecoder.decode(""));
    }

    public final void updateTemperature(Intent intent) {
        int intExtra = intent.getIntExtra(StringDecoder.decode(""), -1);
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(intExtra / 10));
        sb.append("");
        sb.append(StringDecoder.decode(""));
        String stringBuilder = sb.toString();
        TextView textView = this.batteryTemperature;
        Intrinsics.checkNotNull(textView);
        textView.setText(stringBuilder);
    }
}
