package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import app.StringDecoder;

public final class WaterMelonAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public WaterMelonAnimationActivity_ViewBinding(WaterMelonAnimationActivity target, View source) {
        target.cleanAnimation = Utils.findRequiredViewAsType(source, 2131296377, StringDecoder.decode(""), LottieAnimationView.class);
        target.videoProgress = Utils.findRequiredViewAsType(source, 2131298134, StringDecoder.decode(""), ProgressBar.class);
        target.videoText = Utils.findRequiredViewAsType(source, 2131298136, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
