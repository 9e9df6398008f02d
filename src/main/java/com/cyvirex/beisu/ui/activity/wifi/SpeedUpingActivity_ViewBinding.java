package com.cyvirex.beisu.ui.activity.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import butterknife.internal.Utils;

import app.StringDecoder;

public final class SpeedUpingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SpeedUpingActivity_ViewBinding(SpeedUpingActivity target, View source) {
        super();
        target.wifiSpeedResultLottie = Utils.findRequiredViewAsType(source, R.id.wifi_speed_result_lottie, StringDecoder.decode(""), LottieAnimationView.class);
        target.txtWifiSpeedUpState = Utils.findRequiredViewAsType(source, R.id.txt_wifi_speed_up_state, StringDecoder.decode(""), TextView.class);
        target.imgCleanMemory = Utils.findRequiredViewAsType(source, R.id.img_clean_memory, StringDecoder.decode(""), ImageView.class);
        target.imgWifiSignalEnhancement = Utils.findRequiredViewAsType(source, R.id.img_wifi_signal_enhancement, StringDecoder.decode(""), ImageView.class);
        target.imgAccelerationChannel = Utils.findRequiredViewAsType(source, R.id.img_acceleration_channel, StringDecoder.decode(""), ImageView.class);
        target.txtCleanMemory = Utils.findRequiredViewAsType(source, R.id.txt_clean_memory, StringDecoder.decode(""), TextView.class);
        target.llCleanMemory = Utils.findRequiredViewAsType(source, R.id.ll_clean_memory, StringDecoder.decode(""), LinearLayout.class);
        target.tvWifiSignalEnhancement = Utils.findRequiredViewAsType(source, R.id.tv_wifi_signal_enhancement, StringDecoder.decode(""), TextView.class);
        target.llWifiSignalEnhancement = Utils.findRequiredViewAsType(source, R.id.ll_wifi_signal_enhancement, StringDecoder.decode(""), LinearLayout.class);
        target.tvAccelerationChannel = Utils.findRequiredViewAsType(source, R.id.tv_acceleration_channel, StringDecoder.decode(""), TextView.class);
        target.llAccelerationChannel = Utils.findRequiredViewAsType(source, R.id.ll_acceleration_channel, StringDecoder.decode(""), LinearLayout.class);
        target.ivDoubleChannelBooster = Utils.findRequiredViewAsType(source, R.id.img_double_channel_booster, StringDecoder.decode(""), ImageView.class);
        target.tvDoubleChannelBooster = Utils.findRequiredViewAsType(source, R.id.tv_double_channel_booster, StringDecoder.decode(""), TextView.class);
        target.llDoubleChannelBooster = Utils.findRequiredViewAsType(source, R.id.ll_double_channel_booster, StringDecoder.decode(""), LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
