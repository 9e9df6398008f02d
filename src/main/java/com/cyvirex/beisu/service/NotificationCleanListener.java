package com.cyvirex.beisu.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.cyvirex.beisu.model.NotificationUIModel;

import app.StringDecoder;
import app.notification.NotificationDao;
import app.core.storage.NotificationStore;
import app.core.util.PackageUtils;
import app.core.event.TypedPair;

import org.greenrobot.eventbus.EventBus;

public class NotificationCleanListener extends NotificationListenerService {

    public NotificationStore store;


    public void cancelStatusBarNotification(StatusBarNotification sbn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.cancelNotification(sbn.getKey());
        } else {
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
        }
    }

    public final boolean isIgnoredPackage(String packageName) {
        return StringDecoder.a("").equals(packageName) || ((StringDecoder.a("").equals(packageName)));
    }

    public final void postNotificationEvent() {
        EventBus.getDefault().post(new TypedPair<>(1020, new Pair<>(1, 1)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        store = new NotificationStore(this);
        new NotificationDao(this);
    }

    public final void checkOwnNotification(StatusBarNotification sbn) {
        try {
            String pkg = sbn.getPackageName();
            if (getPackageName().equals(pkg)) {
                Notification notification = sbn.getNotification();
                Bundle extra = notification.extras;
                if (extra != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        sbn.getNotification().getChannelId();
                    } else {
                        sbn.getKey();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveNotification(StatusBarNotification sbn) {
        try {
            String pkg = sbn.getPackageName();
            if (isIgnoredPackage(pkg))
                return;
            Notification notification = sbn.getNotification();
            Bundle extra = notification.extras;
            if (extra == null) {
                return;
            }
            if (PackageUtils.isInWhitelist(this, pkg)) {
                return;
            }

            int resId = extra.getInt(StringDecoder.a(""));
            String title = extra.getString(StringDecoder.a(""));
            String text = extra.getString(StringDecoder.a(""));
            long time = sbn.getPostTime();
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
                return;
            }

            NotificationUIModel model = new NotificationUIModel();
            model.setIcon(resId);
            model.setTitle(title);
            model.setText(text);
            model.setPkg(pkg);
            model.setTime(time);

            store.insert(model);

            cancelStatusBarNotification(sbn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onListenerConnected() {
        try {
            StatusBarNotification[] notifications = getActiveNotifications();
            if (notifications != null && notifications.length > 0) {
                for (StatusBarNotification sbn : notifications) {
                    saveNotification(sbn);
                }
            }
            EventBus.getDefault().post(new TypedPair<>(1013, new Pair<>(null, 1)));
        } catch (Exception e) {

        }
    }

    @Override
    public void onListenerDisconnected() {
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        checkOwnNotification(sbn);
        saveNotification(sbn);
        postNotificationEvent();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }
}
