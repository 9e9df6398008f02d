package com.cyvirex.beisu.ui.activity.complete;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.library.bi.R;

import butterknife.internal.Utils;

import app.StringDecoder;

public final class CompleteAnimationActivity_ViewBinding implements Unbinder {
  @UiThread
  public CompleteAnimationActivity_ViewBinding(CompleteAnimationActivity target, View source) {
    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.cleanAnimation, StringDecoder.decode(""), LottieAnimationView.class);
  }

  @Override
  public void unbind() {
  }
}
