/*
 * Feedback form whose views ButterKnife binds by raw numeric resource ids. initViews shows the
 * current content length in the counter and keeps it in step through a text watcher. Tapping one
 * of the five category buttons selects it and clears the other four.
 */
package com.cyvirex.beisu.ui.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;

/**
 * Feedback page opened from the drawer: a content box with its character counter, a contact box
 * and five category buttons of which one is selected at a time.
 */
public final class FeedbackActivity extends BaseActivity {

    /**
     * The ids are numbers rather than R constants, so they must match the generated ids in
     * activity_feedback; ButterKnife fails if a required view is missing.
     */
    @BindView(2131296800)
    public EditText feedContent;

    @BindView(2131296801)
    public TextView contentCount;

    @BindView(2131296802)
    public EditText feedLink;

    @BindView(2131297895)
    public Button sortSuggest;

    @BindView(2131297894)
    public Button sortStuck;

    @BindView(2131297892)
    public Button sortDelete;

    @BindView(2131297891)
    public Button sortClean;

    @BindView(2131297893)
    public Button sortOther;

    @BindView(2131297944)
    public TextView subChannel;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.nav_feedback));
        // Counts any text already in the box, since the watcher only reports later changes.
        contentCount.setText(String.valueOf(feedContent.length()));
        feedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() counts UTF-16 chars, so an emoji outside the basic plane adds 2 to the
                // count.
                contentCount.setText(String.valueOf(s.length()));
            }
        });
    }

    /**
     * These are the same five ids bound to the category buttons; no other view is routed here.
     */
    @OnClick({2131297895, 2131297894, 2131297892, 2131297891, 2131297893})
    public final void onItemClick(View view) {
        Button[] sorts = {sortSuggest, sortStuck, sortDelete, sortClean, sortOther};
        for (Button sort : sorts) {
            // The reference comparison selects exactly the tapped button, e.g. tapping sortClean
            // leaves it selected and the other four cleared.
            sort.setSelected(sort == view);
        }
    }
}
