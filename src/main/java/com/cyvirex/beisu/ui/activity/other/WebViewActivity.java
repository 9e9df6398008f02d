package com.cyvirex.beisu.ui.activity.other;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;

import app.StringDecoder;

public final class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = StringDecoder.decode("");

    public static final WebViewLauncher Companion = new WebViewLauncher();

    public static String url = "";

    public static final void setUrl(final String url) {
        WebViewActivity.url = url;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(url);

        final WebView webView = findViewById(R.id.webView);

        final String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class WebViewLauncher {
        public WebViewLauncher() { }

        public final void launch(final Context context, final String extraUrl, final String url) {
            WebViewActivity.setUrl(url);
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_URL, extraUrl);
            context.startActivity(intent);
        }
    }
}
