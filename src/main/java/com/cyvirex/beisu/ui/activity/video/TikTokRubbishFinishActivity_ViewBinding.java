package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class TikTokRubbishFinishActivity_ViewBinding implements Unbinder {
    @UiThread
    public TikTokRubbishFinishActivity_ViewBinding(TikTokRubbishFinishActivity target, View source) {
        target.bigTitle = Utils.findRequiredViewAsType(source, R.id.finish_big_title, StringDecoder.decode(""), TextView.class);
        target.smallTitle = Utils.findRequiredViewAsType(source, R.id.finish_small_title, StringDecoder.decode(""), TextView.class);
        View view = Utils.findRequiredView(source, R.id.finish_share_button, StringDecoder.decode(""));
        target.shareButton = Utils.castView(view, R.id.finish_share_button, StringDecoder.decode(""), RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareTo();
            }
        });
        target.mAdsLayout = Utils.findRequiredViewAsType(source, R.id.finish_ads_layout, StringDecoder.decode(""), RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
