package com.cyvirex.beisu.ui.activity.complete;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.library.bi.R;

import butterknife.internal.Utils;

import app.StringDecoder;

public class CompleteActivity_ViewBinding implements Unbinder {
  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.decode(""), LRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
