package com.cyvirex.beisu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.viewpager.NoAnimationViewPager;
import com.google.android.material.tabs.TabLayout;

import app.StringDecoder;

public final class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, StringDecoder.decode(""), NoAnimationViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, StringDecoder.decode(""), TabLayout.class);
    target.mStatusBar = source.findViewById(R.id.status_bar);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, StringDecoder.decode(""), LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.permissionLottie, StringDecoder.decode(""));
    target.permissionLottie = Utils.castView(view, R.id.permissionLottie, StringDecoder.decode(""), LottieAnimationView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
