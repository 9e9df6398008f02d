package com.cyvirex.beisu.push.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import app.StringDecoder;

/**
 * 上报极光唤醒数据后立即关闭的 Activity
 */
public class CustomJPushActivity extends Activity {
    public static final String TAG = CustomJPushActivity.class.getName();

    public final void reportWakeAndFinish() {
        try {
            if (getIntent() != null) {
                JPushInterface.reportWakedData(this, getIntent().getExtras(), 8);
            }
        } catch (Throwable e) {
            Logger.d(TAG, StringDecoder.decode("") + e);
        }

        try {
            finish();
        } catch (Throwable e) {
            Logger.d(TAG, StringDecoder.decode("") + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportWakeAndFinish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reportWakeAndFinish();
    }

}
