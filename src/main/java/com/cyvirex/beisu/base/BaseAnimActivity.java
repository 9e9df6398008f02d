package com.cyvirex.beisu.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvirex.beisu.R;

public abstract class BaseAnimActivity extends BaseActivity {
    public LinearLayout contentLayout;
    public View backgroundView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = findViewById(R.id.contentLayout);
        backgroundView = findViewById(R.id.backgroundView);
        if (toolbar != null && contentLayout != null) {
            backgroundView.setBackground(null);
            contentLayout.setBackgroundResource(R.drawable.ic_default_background);
        }
    }

    public void setDefaultBackground() {
        if (contentLayout != null) {
            contentLayout.setBackgroundResource(R.drawable.ic_default_background);
        }
    }

    public void setAlternateBackground() {
        if (contentLayout != null) {
            contentLayout.setBackgroundResource(R.drawable.ic_residual_background);
        }
    }

    public void setHighlightBackground() {
        if (contentLayout != null) {
            contentLayout.setBackgroundResource(R.drawable.ic_scan_background);
        }
    }
}
