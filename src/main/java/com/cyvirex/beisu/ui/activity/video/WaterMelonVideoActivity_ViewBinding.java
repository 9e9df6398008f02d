package com.cyvirex.beisu.ui.activity.video;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public final class WaterMelonVideoActivity_ViewBinding implements Unbinder {

    @UiThread
    public WaterMelonVideoActivity_ViewBinding(WaterMelonVideoActivity target, View source) {
        target.mRv = Utils.findRequiredViewAsType(source, R.id.list, StringDecoder.decode(""), LRecyclerView.class);
        target.txtFile = Utils.findRequiredViewAsType(source, R.id.txt_file, StringDecoder.decode(""), TextView.class);
        target.txtTotalSize = Utils.findRequiredViewAsType(source, R.id.txt_total_size, StringDecoder.decode(""), TextView.class);
        target.txtTotalUnit = Utils.findRequiredViewAsType(source, R.id.txt_total_unit, StringDecoder.decode(""), TextView.class);
        View clearButtonView = Utils.findRequiredView(source, R.id.clear_button, StringDecoder.decode(""));
        target.mClearButton = Utils.castView(clearButtonView, R.id.clear_button, StringDecoder.decode(""), Button.class);
        clearButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
