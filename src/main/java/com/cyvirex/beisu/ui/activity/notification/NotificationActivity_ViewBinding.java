package com.cyvirex.beisu.ui.activity.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public final class NotificationActivity_ViewBinding implements Unbinder {
    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.notification_permission_layout, StringDecoder.decode(""), LinearLayout.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.notification_no_data_layout, StringDecoder.decode(""), LinearLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.notification_list_layout, StringDecoder.decode(""), LinearLayout.class);
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, StringDecoder.decode(""), LRecyclerView.class);
        View clickView = Utils.findRequiredView(source, R.id.notification_permission_button, StringDecoder.decode(""));
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestPermission();
            }
        });
        clickView = Utils.findRequiredView(source, R.id.notification_clear_button, StringDecoder.decode(""));
        clickView.setOnClickListener((View.OnClickListener)
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clearNotificationMessage();
                    }
                });

    }

    @Override
    public void unbind() {
        // 绑定时未保存任何引用，无需释放
    }
}
