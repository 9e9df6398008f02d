package com.cyvirex.beisu.ui.activity.notification;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public final class NotificationSettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_setting_recycler_view, StringDecoder.decode(""), LRecyclerView.class);
    }

    @Override
    public void unbind() {
        // 绑定时未保存任何引用，无需释放
    }
}
