package com.cyvirex.beisu.ui.activity.battery;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class BatteryAnimaActivity_ViewBinding implements Unbinder {
  @UiThread
  public BatteryAnimaActivity_ViewBinding(final BatteryAnimaActivity target, View source) {
    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.cleanAnimation, StringDecoder.decode(""), LottieAnimationView.class);
    target.batteryProgress = Utils.findRequiredViewAsType(source, R.id.batteryProgress, StringDecoder.decode(""), ProgressBar.class);
    target.batteryText = Utils.findRequiredViewAsType(source, R.id.batteryText, StringDecoder.decode(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
