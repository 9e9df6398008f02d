package com.cyvirex.beisu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public class More4weekFragment_ViewBinding implements Unbinder {
    @UiThread
    public More4weekFragment_ViewBinding(final More4weekFragment target, View source) {
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, StringDecoder.decode(""), LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.noApp, StringDecoder.decode(""), TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.total_app, StringDecoder.decode(""), TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViews, StringDecoder.decode(""), LRecyclerView.class);
        target.mICheckBox = Utils.findRequiredViewAsType(source, R.id.iCheckBox, StringDecoder.decode(""), ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rlyt_selectbox, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.delete, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uninstall();
            }
        });
    }

    @Override
    public void unbind() {}
}
