package com.cyvirex.beisu.ui.activity.wifi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.button.RoundButton;
import com.cyvirex.beisu.widgets.progress.RHorizontalProgressBar;

import app.StringDecoder;

public final class WifiSpeedStateResultActivity_ViewBinding implements Unbinder {
    @UiThread
    public WifiSpeedStateResultActivity_ViewBinding(final WifiSpeedStateResultActivity target, View source) {
        target.txtNetworkSSIDView = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_text, StringDecoder.decode(""), TextView.class);
        target.txtWifiSpeedResultValue = Utils.findRequiredViewAsType(source, R.id.wifi_result_value, StringDecoder.decode(""), TextView.class);
        target.txtWifiSpeedResultContent = Utils.findRequiredViewAsType(source, R.id.wifi_result_content, StringDecoder.decode(""), TextView.class);
        target.txtVideoSpeedResultTitle = Utils.findRequiredViewAsType(source, R.id.video_speed_title, StringDecoder.decode(""), TextView.class);
        target.pbVideoSpeedResult = Utils.findRequiredViewAsType(source, R.id.video_speed_progress, StringDecoder.decode(""), RHorizontalProgressBar.class);
        target.rlWifiSpeedAds = Utils.findRequiredViewAsType(source, R.id.wifi_result_ads_layout, StringDecoder.decode(""), RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.video_speed_up_button, StringDecoder.decode(""));
        target.btnVideoDelaySpeedUp = Utils.castView(view, R.id.video_speed_up_button, StringDecoder.decode(""), RoundButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startVideoSpeedUpActivity();
            }
        });
    }

    @Override
    public void unbind() {}
}
