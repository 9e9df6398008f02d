package com.cyvirex.beisu.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.EventType;
import com.cyvirex.beisu.bi.model.PageBrowseEventModel;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.other.WebViewActivity;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import app.StringDecoder;

import app.meta.AppMetaData;

import java.util.Arrays;
import java.util.Objects;

public final class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_version_text)
    public TextView version;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.setting_title));
        TextView versionView = this.version;
        Object[] formatArgs = new Object[]{StringDecoder.decode("")};
        String versionText = String.format(StringDecoder.decode(""), Arrays.copyOf(formatArgs, formatArgs.length));
        versionView.setText(versionText);
        this.trackPageBrowse();
    }

    @OnClick({R.id.setting_about, R.id.setting_privacy, R.id.setting_service_terms, R.id.setting_version_check})
    public final void onClick(View view) {
        int id = view.getId();
        WebViewActivity.WebViewLauncher companion;
        String url;
        switch (id) {
            case R.id.setting_about:
                if (Objects.equals(StringDecoder.decode(""), AppMetaData.getMetaData(this, StringDecoder.decode("")))) {
                    companion = WebViewActivity.Companion;
                    url = StringDecoder.decode("");
                    companion.launch(this, url, StringDecoder.decode(""));
                } else {
                    companion = WebViewActivity.Companion;
                    url = StringDecoder.decode("");
                    companion.launch(this, url, StringDecoder.decode(""));
                }
                break;
            case R.id.setting_privacy:
                if (Objects.equals(StringDecoder.decode(""), AppMetaData.getMetaData(this, StringDecoder.decode("")))) {
                    companion = WebViewActivity.Companion;
                    url = StringDecoder.decode("");
                    companion.launch(this, url, StringDecoder.decode(""));
                } else {
                    companion = WebViewActivity.Companion;
                    url = StringDecoder.decode("");
                    companion.launch(this, url, StringDecoder.decode(""));
                }
                break;
            case R.id.setting_service_terms:
                if (Objects.equals(StringDecoder.decode(""), AppMetaData.getMetaData(this, StringDecoder.decode("")))) {
                    companion = WebViewActivity.Companion;
                    url = StringDecoder.decode("");
                    companion.launch(this, url, StringDecoder.decode(""));
                } else {
                    companion = WebViewActivity.Companion;
                    url = StringDecoder.decode("");
                    companion.launch(this, url, StringDecoder.decode(""));
                }
                break;
            case R.id.setting_version_check:
                this.trackAppClick();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.trackPageBrowse();
    }

    public final void trackPageBrowse() {
        BiEventModel model = new BiEventModel();
        PageBrowseEventModel browseModel = new PageBrowseEventModel();
        browseModel.setPageBrowseName(SettingActivity.class.getName());
        model.setEventName(EventType.PAGE_BROWSE.getEventName());
        model.setPropertiesObject(browseModel);
        Bi.track(model);
    }

    public final void trackAppClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }
}
