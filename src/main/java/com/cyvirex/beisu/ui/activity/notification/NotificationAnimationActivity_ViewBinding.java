package com.cyvirex.beisu.ui.activity.notification;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.airbnb.lottie.LottieAnimationView;

import app.StringDecoder;

public final class NotificationAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public NotificationAnimationActivity_ViewBinding(NotificationAnimationActivity target, View source) {
        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, StringDecoder.decode(""), LottieAnimationView.class);
        target.notificationProgress = Utils.findRequiredViewAsType(source, R.id.notification_progress, StringDecoder.decode(""), ProgressBar.class);
        target.notificationText = Utils.findRequiredViewAsType(source, R.id.notification_progress_text, StringDecoder.decode(""), TextView.class);

    }

    @Override
    public void unbind() {
        // 绑定时未保存任何引用，无需释放
    }
}
