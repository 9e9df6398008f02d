package com.cyvirex.beisu.ui.activity.other;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.cyvirex.beisu.R;
import com.custom.permission.ui.LackPermissionActivity;

import app.ads.sdk.AdFormat;
import app.ads.sdk.AdLoader;
import app.StringDecoder;

/**
 * description：权限拒绝界面
 */
public final class CustomLackPermissionActivity extends LackPermissionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.setContentView(R.layout.activity_lack_permission);
        this.findViewById(R.id.cancel).setOnClickListener(this::onClick);
        this.findViewById(R.id.reset).setOnClickListener(this::onClick);
        //渲染信息流广告
        RelativeLayout express_container_ads = findViewById(R.id.express_container_ads);
        new AdLoader().load(this, StringDecoder.decode(""), AdFormat.NATIVE_375x255, express_container_ads, null,StringDecoder.decode(""));
    }

}
