package com.cyvirex.beisu.ui.activity.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class WifiSpeedScannerActivity_ViewBinding implements Unbinder {
    @UiThread
    public WifiSpeedScannerActivity_ViewBinding(WifiSpeedScannerActivity wifiSpeedScannerActivity, View view) {
        wifiSpeedScannerActivity.wifiSpeedAnimationView = Utils.findRequiredViewAsType(view, R.id.wifiSpeedAnimationView, StringDecoder.decode(""), LottieAnimationView.class);
        wifiSpeedScannerActivity.tvWifiSpeedStateChecker = Utils.findRequiredViewAsType(view, R.id.tvWifiSpeedStateChecker, StringDecoder.decode(""), TextView.class);
        wifiSpeedScannerActivity.wifiScanText = Utils.findRequiredViewAsType(view, R.id.wifiScanText, StringDecoder.decode(""), TextView.class);
        wifiSpeedScannerActivity.wifiScanProgress = Utils.findRequiredViewAsType(view, R.id.wifiScanProgress, StringDecoder.decode(""), ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
