package com.cyvirex.beisu.push.jpush;

import android.util.Log;

import cn.jpush.android.service.WakedResultReceiver;

import com.cyvirex.beisu.base.MainApplication;
import com.cyvirex.beisu.bi.keeplive.WakeupEventHelper;
import com.squareup.component.common.core.model.error.SdkError;
import com.squareup.component.common.core.publish.InitScenes;
import com.squareup.component.common.core.publish.SdkInitListener;

import app.StringDecoder;
import core.os.app.event.post.EventBus;

/**
 * Push 实现
 */
public class CustomWakedResultReceiver extends WakedResultReceiver{
    @Override
    public void onWake(int wakeType) {
        Log.e(StringDecoder.decode(""),StringDecoder.decode("")+android.os.Process.myPid());
        WakeupEventHelper.trackWakeupEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        if (MainApplication.instance != null) {
            WakeupEventHelper.trackWakeupEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            MainApplication.instance.initAdSdk(new SdkInitListener() {
                @Override
                public void onSuccess() {
                    WakeupEventHelper.trackWakeupEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                    // SDK 初始化完成后延迟 1 秒发送事件
                    EventBus.postDelayed(MainApplication.instance,1000L,StringDecoder.decode(""));
                }

                @Override
                public void onFail(SdkError ex) {
                }
            },InitScenes.JPUSH);
        }
        super.onWake(wakeType);
    }
}
