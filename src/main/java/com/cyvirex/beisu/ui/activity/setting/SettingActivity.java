package com.cyvirex.beisu.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
    @BindView(2131298126)
    public TextView version;

    @Override
    public int getContentLayoutId() {
        return 2131492926;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(2131821223));
        TextView versionView = this.version;
        Object[] formatArgs = new Object[]{StringDecoder.decode("")};
        String versionText = String.format(StringDecoder.decode(""), Arrays.copyOf(formatArgs, formatArgs.length));
        versionView.setText(versionText);
        this.trackPageBrowse();
    }

    @OnClick({2131296366, 2131297706, 2131297796, 2131298121})
    public final void onClick(View view) {
        int id = view.getId();
        WebViewActivity.WebViewLauncher companion;
        String url;
        switch (id) {
            case 2131296366:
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
            case 2131297706:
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
            case 2131297796:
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
            case 2131298121:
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
