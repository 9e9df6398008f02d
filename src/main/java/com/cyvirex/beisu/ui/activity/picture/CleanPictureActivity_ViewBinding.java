/*
 * Assigns the two views of CleanPictureActivity from its inflated layout. The constructor finds
 * each required view by id and casts it to its type, and a decoded description goes into the error
 * raised when a view is missing or has another type. unbind does nothing, so the activity keeps
 * its view references.
 */
package com.cyvirex.beisu.ui.activity.picture;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hp.adapter.view.R;

import app.StringDecoder;

public final class CleanPictureActivity_ViewBinding implements Unbinder {

    @UiThread
    public CleanPictureActivity_ViewBinding(CleanPictureActivity targetCleanPictureActivity, View sourceView) {
        targetCleanPictureActivity.tabLayout = Utils.findRequiredViewAsType(sourceView, R.id.tab_layout, StringDecoder.decode("VllVXFRPJ0RRUnxRFux1RBc="), TabLayout.class);
        targetCleanPictureActivity.viewPager = Utils.findRequiredViewAsType(sourceView, R.id.view_pager, StringDecoder.decode("VllVXFRPJ0ZZVUdgDuRlQhc="), ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
