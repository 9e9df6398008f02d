package com.cyvirex.beisu.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.StringDecoder;

public final class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.feedContent = Utils.findRequiredViewAsType(source, 2131296800, StringDecoder.decode(""), EditText.class);
        target.contentCount = Utils.findRequiredViewAsType(source, 2131296801, StringDecoder.decode(""), TextView.class);
        target.feedLink = Utils.findRequiredViewAsType(source, 2131296802, StringDecoder.decode(""), EditText.class);
        View view;
        view = Utils.findRequiredView(source, 2131297895, StringDecoder.decode(""));
        target.sortSuggest = Utils.castView(view, 2131297895, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297894, StringDecoder.decode(""));
        target.sortStuck = Utils.castView(view, 2131297894, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297892, StringDecoder.decode(""));
        target.sortDelete = Utils.castView(view, 2131297892, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297891, StringDecoder.decode(""));
        target.sortClean = Utils.castView(view, 2131297891, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297893, StringDecoder.decode(""));
        target.sortOther = Utils.castView(view, 2131297893, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        target.subChannel = Utils.findRequiredViewAsType(source, 2131297944, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the target or its views are kept here.
    }
}
