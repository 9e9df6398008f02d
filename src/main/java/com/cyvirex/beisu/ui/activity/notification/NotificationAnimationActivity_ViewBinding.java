package com.cyvirex.beisu.ui.activity.notification;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import app.StringDecoder;

public final class NotificationAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public NotificationAnimationActivity_ViewBinding(NotificationAnimationActivity target, View source) {
        target.cleanAnimation = Utils.findRequiredViewAsType(source, 2131296377, StringDecoder.decode(""), LottieAnimationView.class);
        target.notificationProgress = Utils.findRequiredViewAsType(source, 2131297651, StringDecoder.decode(""), ProgressBar.class);
        target.notificationText = Utils.findRequiredViewAsType(source, 2131297653, StringDecoder.decode(""), TextView.class);

    }

    @Override
    public void unbind() {
        // 绑定时未保存任何引用，无需释放
    }
}
