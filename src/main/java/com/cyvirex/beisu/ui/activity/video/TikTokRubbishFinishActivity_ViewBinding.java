package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.StringDecoder;

public final class TikTokRubbishFinishActivity_ViewBinding implements Unbinder {
    @UiThread
    public TikTokRubbishFinishActivity_ViewBinding(TikTokRubbishFinishActivity target, View source) {
        target.bigTitle = Utils.findRequiredViewAsType(source, 2131296610, StringDecoder.decode(""), TextView.class);
        target.smallTitle = Utils.findRequiredViewAsType(source, 2131297885, StringDecoder.decode(""), TextView.class);
        View view = Utils.findRequiredView(source, 2131297423, StringDecoder.decode(""));
        target.shareButton = Utils.castView(view, 2131297423, StringDecoder.decode(""), RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareTo();
            }
        });
        target.mAdsLayout = Utils.findRequiredViewAsType(source, 2131296363, StringDecoder.decode(""), RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
