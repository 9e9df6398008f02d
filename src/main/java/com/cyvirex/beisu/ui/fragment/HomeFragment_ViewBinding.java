package com.cyvirex.beisu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.progress.SimplePointerSpeedometer;

import app.StringDecoder;

public final class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.pingValueView = Utils.findOptionalViewAsType(source, R.id.pingValue, StringDecoder.decode(""), TextView.class);
    target.pingValueUnitView = Utils.findOptionalViewAsType(source, R.id.pingValueUnit, StringDecoder.decode(""), TextView.class);
    target.downloadSpeedValueView = Utils.findOptionalViewAsType(source, R.id.downloadSpeedValue, StringDecoder.decode(""), TextView.class);
    target.uploadSpeedValueView = Utils.findOptionalViewAsType(source, R.id.uploadSpeedValue, StringDecoder.decode(""), TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.testNowButton, StringDecoder.decode(""));
    target.testNowButton = Utils.castView(view, R.id.testNowButton, StringDecoder.decode(""), Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testNow();
      }
    });
    target.speedometer = Utils.findOptionalViewAsType(source, R.id.speedometer, StringDecoder.decode(""), SimplePointerSpeedometer.class);
    target.bubbleNetText = Utils.findOptionalViewAsType(source, R.id.bubble_net_text, StringDecoder.decode(""), AppCompatTextView.class);
    target.bubbleText = Utils.findOptionalViewAsType(source, R.id.bubble_text, StringDecoder.decode(""), AppCompatTextView.class);
    target.bubbleVirus = Utils.findOptionalViewAsType(source, R.id.bubble_virus, StringDecoder.decode(""), AppCompatImageView.class);
    target.txtNumNetText = Utils.findOptionalViewAsType(source, R.id.txt_num_net_text, StringDecoder.decode(""), TextView.class);
    target.txtNumMb = Utils.findOptionalViewAsType(source, R.id.txt_num_mb, StringDecoder.decode(""), TextView.class);
    Utils.findRequiredView(source, R.id.security_check, StringDecoder.decode("")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.securityCheckClick();
      }
    });
    Utils.findRequiredView(source, R.id.network_booster, StringDecoder.decode("")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkBoosterClick();
      }
    });
    Utils.findRequiredView(source, R.id.virus_killer, StringDecoder.decode("")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virusKillerClick();
      }
    });
    Utils.findRequiredView(source, R.id.daily_booster, StringDecoder.decode("")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyBoosterClick();
      }
    });
    Utils.findRequiredView(source, R.id.notification_manager, StringDecoder.decode("")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationManagerClick();
      }
    });
    Utils.findRequiredView(source, R.id.wifi_share, StringDecoder.decode("")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifiShareClick();
      }
    });
  }

  @Override
  public void unbind() {}
}
