package com.cyvirex.beisu.ui.activity.manager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hp.adapter.view.R;

import app.StringDecoder;

/**
 * 应用管理
 *
 */
public final class AppManagerActivity_ViewBinding implements Unbinder {

	@UiThread
	public AppManagerActivity_ViewBinding(AppManagerActivity target, View source) {
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
				StringDecoder.decode(""), TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager,
				StringDecoder.decode(""), ViewPager.class);
		target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.layout_permission,
				StringDecoder.decode(""), LinearLayout.class);
		target.mListLayout = Utils.findRequiredViewAsType(source, R.id.layout_list,
				StringDecoder.decode(""), RelativeLayout.class);
		target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_view, StringDecoder.decode(""), RelativeLayout.class);
		View viewOpen = Utils.findRequiredView(source, R.id.view_permission,
				StringDecoder.decode(""));
		viewOpen.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {
				target.clickPermission();
			}
		});
	}

	@Override
	public void unbind() {
	}

}
