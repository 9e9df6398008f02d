package com.cyvirex.beisu.ui.activity.clean;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import app.StringDecoder;

/**
 * @describe 深度清理动画
 */
public final class DeepCleanAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public DeepCleanAnimationActivity_ViewBinding(DeepCleanAnimationActivity target, View source) {
        target.cleanLottie = Utils.findRequiredViewAsType(source, R.id.clean_lottie, StringDecoder.decode(""), LottieAnimationView.class);
    }

    @Override
    public void unbind() {
    }
}
