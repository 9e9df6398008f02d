package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.StringDecoder;

public final class TikTokActivity_ViewBinding implements Unbinder {
    @UiThread
    public TikTokActivity_ViewBinding(final TikTokActivity target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, StringDecoder.decode(""), LRecyclerView.class);
        target.txtFile = Utils.findRequiredViewAsType(source, R.id.ui_file, StringDecoder.decode(""), TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.total_size, StringDecoder.decode(""), TextView.class);
        target.txtTotalUnit = Utils.findRequiredViewAsType(source, R.id.total_unit, StringDecoder.decode(""), TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clear_btn, StringDecoder.decode(""));
        target.mClearButton = Utils.castView(view, R.id.clear_btn, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
