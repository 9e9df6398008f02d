package com.cyvirex.beisu.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.feedContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, StringDecoder.decode(""), EditText.class);
        target.contentCount = Utils.findRequiredViewAsType(source, R.id.feedback_content_count, StringDecoder.decode(""), TextView.class);
        target.feedLink = Utils.findRequiredViewAsType(source, R.id.feedback_link, StringDecoder.decode(""), EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.feedback_sort_suggest, StringDecoder.decode(""));
        target.sortSuggest = Utils.castView(view, R.id.feedback_sort_suggest, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_sort_stuck, StringDecoder.decode(""));
        target.sortStuck = Utils.castView(view, R.id.feedback_sort_stuck, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_sort_delete, StringDecoder.decode(""));
        target.sortDelete = Utils.castView(view, R.id.feedback_sort_delete, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_sort_clean, StringDecoder.decode(""));
        target.sortClean = Utils.castView(view, R.id.feedback_sort_clean, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_sort_other, StringDecoder.decode(""));
        target.sortOther = Utils.castView(view, R.id.feedback_sort_other, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        target.subChannel = Utils.findRequiredViewAsType(source, R.id.feedback_sub_channel, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the target or its views are kept here.
    }
}
