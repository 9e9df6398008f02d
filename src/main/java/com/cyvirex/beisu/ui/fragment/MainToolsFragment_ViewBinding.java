package com.cyvirex.beisu.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class MainToolsFragment_ViewBinding implements Unbinder {
    @UiThread
    public MainToolsFragment_ViewBinding(MainToolsFragment target, View source) {
        target.toolList = Utils.findRequiredViewAsType(source, R.id.toolList, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {}
}
