package com.cyvirex.beisu.ui.activity.zh;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hp.adapter.view.R;

import app.StringDecoder;

public class CleanIMActivity_ViewBinding implements Unbinder {
    @UiThread
    public CleanIMActivity_ViewBinding(CleanIMActivity target, View source) {
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, StringDecoder.decode(""), TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.im_view_pager, StringDecoder.decode(""), ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
