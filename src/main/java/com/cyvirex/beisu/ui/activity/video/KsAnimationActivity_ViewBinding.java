package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import butterknife.internal.Utils;

import app.StringDecoder;

public class KsAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public KsAnimationActivity_ViewBinding(KsAnimationActivity target, View source) {
        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.clean_animation, StringDecoder.decode(""), LottieAnimationView.class);
        target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, StringDecoder.decode(""), ProgressBar.class);
        target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
