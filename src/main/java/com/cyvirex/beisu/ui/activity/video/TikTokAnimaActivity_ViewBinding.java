package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class TikTokAnimaActivity_ViewBinding implements Unbinder {
    @UiThread
    public TikTokAnimaActivity_ViewBinding(TikTokAnimaActivity target, View source) {
        target.cleanLottieView = Utils.findRequiredViewAsType(source, R.id.animation_view, StringDecoder.decode(""), LottieAnimationView.class);
        target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress_bar, StringDecoder.decode(""), ProgressBar.class);
        target.videoText = Utils.findRequiredViewAsType(source, R.id.video_progress_text, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
