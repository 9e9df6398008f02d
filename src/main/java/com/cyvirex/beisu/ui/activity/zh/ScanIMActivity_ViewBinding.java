package com.cyvirex.beisu.ui.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.StringDecoder;

public class ScanIMActivity_ViewBinding implements Unbinder {

    @UiThread
    public ScanIMActivity_ViewBinding(final ScanIMActivity target, View view) {
        target.topLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, StringDecoder.decode(""), RelativeLayout.class);
        target.deepCleanList = Utils.findRequiredViewAsType(view, R.id.rv_deep_clean, StringDecoder.decode(""), RecyclerView.class);
        target.totalSize = Utils.findRequiredViewAsType(view, R.id.tv_clean_value, StringDecoder.decode(""), TextView.class);
        target.totalUnit = Utils.findRequiredViewAsType(view, R.id.tv_clean_size, StringDecoder.decode(""), TextView.class);
        target.scanningText = Utils.findRequiredViewAsType(view, R.id.tv_clean_tips, StringDecoder.decode(""), TextView.class);
        target.assuredSize = Utils.findRequiredViewAsType(view, R.id.tv_assured_size, StringDecoder.decode(""), TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.btn_clean, StringDecoder.decode(""));
        target.btnClear = Utils.castView(view2, R.id.btn_clean, StringDecoder.decode(""), Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDeleteClick(clicked);
            }
        });
        target.cleanAnimationView = Utils.findRequiredViewAsType(view, R.id.lav_clean, StringDecoder.decode(""), LottieAnimationView.class);
        target.cleanAnimationText = Utils.findRequiredViewAsType(view, R.id.tv_scanning, StringDecoder.decode(""), TextView.class);
        target.deepCleanTitle = Utils.findRequiredViewAsType(view, R.id.tv_background_tip, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
