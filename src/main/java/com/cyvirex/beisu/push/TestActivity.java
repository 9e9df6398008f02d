package com.cyvirex.beisu.push;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.igexin.sdk.GTServiceManager;
import com.tencent.mmkv.MMKV;

import app.StringDecoder;

/**
 * 个推服务测试页面
 */
public class TestActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MMKV mmkv = MMKV.defaultMMKV();

        if (mmkv!=null){
            mmkv.encode(StringDecoder.decode(""),true);
        }

        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + android.os.Process.myPid());
        GTServiceManager.getInstance().onActivityCreate(this);
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + android.os.Process.myPid());
    }
}
