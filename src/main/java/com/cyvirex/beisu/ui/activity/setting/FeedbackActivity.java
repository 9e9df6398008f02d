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

    @BindView(R.id.feedback_content)
    public EditText feedContent;

    @BindView(R.id.feedback_content_count)
    public TextView contentCount;

    @BindView(R.id.feedback_link)
    public EditText feedLink;

    @BindView(R.id.feedback_sort_suggest)
    public Button sortSuggest;

    @BindView(R.id.feedback_sort_stuck)
    public Button sortStuck;

    @BindView(R.id.feedback_sort_delete)
    public Button sortDelete;

    @BindView(R.id.feedback_sort_clean)
    public Button sortClean;

    @BindView(R.id.feedback_sort_other)
    public Button sortOther;

    @BindView(R.id.feedback_sub_channel)
    public TextView subChannel;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.nav_feedback));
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
                contentCount.setText(String.valueOf(s.length()));
            }
        });
    }

    @OnClick({R.id.feedback_sort_suggest, R.id.feedback_sort_stuck, R.id.feedback_sort_delete, R.id.feedback_sort_clean, R.id.feedback_sort_other})
    public final void onItemClick(View view) {
        Button[] sorts = {sortSuggest, sortStuck, sortDelete, sortClean, sortOther};
        for (Button sort : sorts) {
            sort.setSelected(sort == view);
        }
    }
}
