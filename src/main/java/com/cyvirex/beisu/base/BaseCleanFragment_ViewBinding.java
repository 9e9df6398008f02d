package com.cyvirex.beisu.base;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;

import app.StringDecoder;

public class BaseCleanFragment_ViewBinding implements Unbinder {
  @UiThread
  public BaseCleanFragment_ViewBinding(BaseCleanFragment target, View source) {
    target.fileList = Utils.findRequiredViewAsType(source, R.id.file_list, StringDecoder.decode(""), RecyclerView.class);
    target.noContentContainer = Utils.findRequiredViewAsType(source, R.id.no_content_container, StringDecoder.decode(""), LinearLayout.class);
    target.bottomActionContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, StringDecoder.decode(""), LinearLayout.class);
    target.deleteSuggest = Utils.findRequiredViewAsType(source, R.id.delete_suggest_text, StringDecoder.decode(""), TextView.class);
    View view = Utils.findRequiredView(source, R.id.save_to, StringDecoder.decode(""));
    target.saveTo = Utils.castView(view, R.id.save_to, StringDecoder.decode(""), TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_tab, StringDecoder.decode(""));
    target.deleteButton = Utils.castView(view, R.id.first_tab, StringDecoder.decode(""), Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, StringDecoder.decode(""), CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
