package com.cyvirex.beisu.ui.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.progress.WaterView;

import app.StringDecoder;

public final class BatteryOptimizationActivity_ViewBinding implements Unbinder {
  @UiThread
  public BatteryOptimizationActivity_ViewBinding(final BatteryOptimizationActivity target,
      View source) {
    target.waterAnimView = Utils.findRequiredViewAsType(source, R.id.water_anim, StringDecoder.decode(""), WaterView.class);
    target.batteryIcon = Utils.findRequiredViewAsType(source, R.id.battery_icon, StringDecoder.decode(""), ImageView.class);
    target.batteryNumber = Utils.findRequiredViewAsType(source, R.id.battery_number, StringDecoder.decode(""), TextView.class);
    target.batteryDes = Utils.findRequiredViewAsType(source, R.id.battery_Des, StringDecoder.decode(""), TextView.class);
    target.batteryHealth = Utils.findRequiredViewAsType(source, R.id.battery_health, StringDecoder.decode(""), TextView.class);
    target.batteryState = Utils.findRequiredViewAsType(source, R.id.battery_state, StringDecoder.decode(""), TextView.class);
    target.batteryTemperature = Utils.findRequiredViewAsType(source, R.id.battery_temperature, StringDecoder.decode(""), TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_operation, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOptimization();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
