package com.cyvirex.beisu.ui.activity.clean;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

/**
 * @describe 深度清理
 */
public final class DeepCleanActivity_ViewBinding implements Unbinder {
    @UiThread
    public DeepCleanActivity_ViewBinding(DeepCleanActivity target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rubbish_recycler_view, StringDecoder.decode(""), LRecyclerView.class);
        View clearButton = Utils.findRequiredView(source, R.id.deep_clean_button, StringDecoder.decode(""));
        clearButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
