/*
 * Finds the fragment's four bound views by id in the given root view and stores them in its
 * fields; Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind
 * leaves the fields as they are.
 */
package com.cyvirex.beisu.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public class ScanAllAppFragment_ViewBinding implements Unbinder {
  @UiThread
  public ScanAllAppFragment_ViewBinding(ScanAllAppFragment target, View source) {
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_boost, StringDecoder.decode(""), LinearLayout.class);
    target.mNoApp = Utils.findRequiredViewAsType(source, R.id.no_content, StringDecoder.decode(""), TextView.class);
    target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.total_app, StringDecoder.decode(""), TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, StringDecoder.decode(""), LRecyclerView.class);
  }

  @Override
  public void unbind() {}
}
