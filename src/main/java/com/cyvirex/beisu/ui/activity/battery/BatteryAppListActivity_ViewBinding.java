package com.cyvirex.beisu.ui.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public final class BatteryAppListActivity_ViewBinding implements Unbinder {
  @UiThread
  public BatteryAppListActivity_ViewBinding(final BatteryAppListActivity target, View source) {
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_list, StringDecoder.decode(""), LinearLayout.class);
    target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no_app, StringDecoder.decode(""), TextView.class);
    target.totalappNumber = Utils.findRequiredViewAsType(source, R.id.number_total_app, StringDecoder.decode(""), TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), LRecyclerView.class);
    target.mImgCheckBox = Utils.findRequiredViewAsType(source, R.id.img_checkbox, StringDecoder.decode(""), ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_select, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_uninstall, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uninstall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
