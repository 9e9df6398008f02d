package com.cyvirex.beisu.push.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.StringDecoder;

// 极光Push功能相关类
public class CustomPushMessageReceiver extends JPushMessageReceiver{
    public static final String TAG = CustomPushMessageReceiver.class.getSimpleName();

    public CustomPushMessageReceiver() {
    }

    @Override
    public Notification getNotification(Context context, NotificationMessage message) {
        Log.e(TAG,StringDecoder.decode(""));
        return super.getNotification(context, message);
    }

    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String s) {
        Log.e(TAG,StringDecoder.decode(""));
        return super.isNeedShowInAppMessage(context, notificationMessage, s);
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage message, String extra) {
        Log.e(TAG,StringDecoder.decode(""));
        return super.isNeedShowNotification(context, message, extra);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(StringDecoder.decode(""),StringDecoder.decode(""));
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onConnected(context, b);
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onInAppMessageArrived(context, notificationMessage);
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onInAppMessageClick(context, notificationMessage);
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onInAppMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onInAppMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG,StringDecoder.decode(""));
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onNotificationSettingsCheck(context, b, i);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e(TAG,StringDecoder.decode(""));
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Log.e(TAG,StringDecoder.decode(""));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e(TAG,StringDecoder.decode(""));
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
        Log.e(TAG,StringDecoder.decode(""));
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG,StringDecoder.decode(""));
        super.onPullInAppResult(context, jPushMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e(TAG,StringDecoder.decode(""));
    }

    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String s) {
        Log.e(TAG,StringDecoder.decode(""));
        return super.onSspNotificationWillShow(context, notificationMessage, s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Log.e(TAG,StringDecoder.decode(""));
    }
}
