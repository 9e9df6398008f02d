package com.cyvirex.beisu.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.cyvirex.beisu.R;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.wang.avi.AVLoadingIndicatorView;

import app.dialog.DialogFactory;
import app.function.entry.tracker.PageTracker;

abstract public class BaseActivity extends AppCompatActivity {

    public AVLoadingIndicatorView loadingView;

    public Toolbar toolbar;
    public TextView title;
    public TextView rightText;
    public ImageView icon;

    public DynamicDialogFragment dialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout container = findViewById(R.id.base_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(getContentLayoutId(), container);

        loadingView = findViewById(R.id.loadingView);

        initToolbar();

        ButterKnife.bind(this);
        initViews();
        PageTracker.startTracking(this);
    }

    @Override
    public void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onStart();
    }

    abstract public void initViews();

    abstract public int getContentLayoutId();

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.hide();
        }
    }

    public void setTitleText(String text) {
        if (toolbar  != null && title != null) {
            title.setText(text);
        }
    }

    public void showDialog() {
        dialogFragment = DialogFactory.create(this, R.string.dialog_msg_title_def_val,
                R.string.dialog_msg_content_def_val, R.string.dialog_msg_btn_cancel,
                R.string.dialog_msg_btn_confirm, null);
        dialogFragment.show(getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    public void dismissDialog() {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    public void showIconView() {
        if (toolbar  != null && icon != null) {
            icon.setVisibility(View.VISIBLE);
        }
    }

    public void setIconResource(int resId) {
        if (toolbar  != null && icon != null) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(resId);
        }
    }

    public void showRightText(String text) {
        if (toolbar  != null && title != null) {
            rightText.setText(text);
            rightText.setOnClickListener(this::onRightTextClick);
            rightText.setVisibility(View.VISIBLE);
        }
    }

    public void onBackClick() {
        finish();
    }

    public void onRightAction() {

    }

    private void onRightTextClick(View view) {
        onRightAction();
    }

    public final void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setBackground(null);

        RelativeLayout leftContainer = findViewById(R.id.left_container);
        title = findViewById(R.id.title);
        rightText = findViewById(R.id.rightText);
        icon = findViewById(R.id.icon);

        leftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        setSupportActionBar(toolbar);
    }

    public void startActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void openActivityAndFinish(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        finish();
    }
}
