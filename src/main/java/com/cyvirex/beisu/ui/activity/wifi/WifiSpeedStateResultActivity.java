package com.cyvirex.beisu.ui.activity.wifi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.widgets.button.AlphaButton;
import com.cyvirex.beisu.widgets.button.RoundButton;
import com.cyvirex.beisu.widgets.progress.RHorizontalProgressBar;
import com.library.bi.R;

import app.StringDecoder;
import app.core.util.PrefsUtil;
import app.core.util.NetworkUtil;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.InterstitialAdListener;
import app.ads.sdk.AdLoader;
import app.ads.sdk.AdFormat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Random;

public final class WifiSpeedStateResultActivity extends BaseActivity {
    @BindView(R.id.video_speed_up_button)
    public RoundButton btnVideoDelaySpeedUp;
    @BindView(R.id.video_speed_progress)
    public RHorizontalProgressBar pbVideoSpeedResult;
    @BindView(R.id.wifi_result_ads_layout)
    public RelativeLayout rlWifiSpeedAds;
    @BindView(R.id.wifi_ssid_text)
    public TextView txtNetworkSSIDView;
    @BindView(R.id.video_speed_title)
    public TextView txtVideoSpeedResultTitle;
    @BindView(R.id.wifi_result_content)
    public TextView txtWifiSpeedResultContent;
    @BindView(R.id.wifi_result_value)
    public TextView txtWifiSpeedResultValue;
    public boolean allowBack = true;

    public static final boolean isAllowBack(WifiSpeedStateResultActivity wifiSpeedStateResultActivity) {
        return wifiSpeedStateResultActivity.allowBack;
    }

    public static final void setAllowBack(WifiSpeedStateResultActivity wifiSpeedStateResultActivity, boolean allowBack) {
        wifiSpeedStateResultActivity.allowBack = allowBack;
    }

    public static final void exitToSpeedUp(WifiSpeedStateResultActivity wifiSpeedStateResultActivity) {
        wifiSpeedStateResultActivity.openSpeedUpPage();
    }

    public static final String EXTRA_DOWNLOAD = StringDecoder.decode("");
    public static final String EXTRA_PING = StringDecoder.decode("");
    public static final String EXTRA_UPLOAD = StringDecoder.decode("");

    public final void showInterstitialAd() {
        InterstitialAdManager.show(this, StringDecoder.decode(""), new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed() {
                WifiSpeedStateResultActivity.exitToSpeedUp(WifiSpeedStateResultActivity.this);
            }

            @Override
            public void onInterstitialAdShowFailed(String str) {
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                if (WifiSpeedStateResultActivity.isAllowBack(WifiSpeedStateResultActivity.this)) {
                    WifiSpeedStateResultActivity.setAllowBack(WifiSpeedStateResultActivity.this, false);
                    WifiSpeedStateResultActivity.exitToSpeedUp(WifiSpeedStateResultActivity.this);
                }
            }
        }, StringDecoder.decode(""));
    }

    public final void openSpeedUpPage() {
        SpeedUpingActivity.launch(this);
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wifi_speed_result;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.wifi_speed_result_title));
        AlphaButton alphaButton = this.btnVideoDelaySpeedUp;
        Intrinsics.checkNotNull(alphaButton);
        alphaButton.setChangeAlphaWhenPress(true);
        setupData();
        new AdLoader().load(this, StringDecoder.decode(""), AdFormat.NATIVE_375x255, this.rlWifiSpeedAds, null, StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.release();
    }

    @OnClick
    public final void startVideoSpeedUpActivity() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        showInterstitialAd();
    }

    public final String formatSpeed(double speed) {
        String str;
        double kb = speed / 1024.0d;
        double mb = kb / 1024.0d;
        double gb = mb / 1024.0d;
        double tb = gb / 1024.0d;
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        if (tb > 1) {
            str = decimalFormat.format(tb) + " ";
        } else {
            if (gb > 1) {
                str = decimalFormat.format(gb);
            } else {
                StringBuilder sb = new StringBuilder();
                if (mb > 1) {
                    sb.append(decimalFormat.format(mb));
                    sb.append(StringDecoder.decode(""));
                    str = sb.toString();
                } else if (kb > 1) {
                    sb.append(decimalFormat.format(kb));
                    sb.append(StringDecoder.decode(""));
                    str = sb.toString();
                } else {
                    str = decimalFormat.format(speed);
                }
            }
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        }
        return str;
    }

    // Random offset from 15 to 20.
    public final int randomOffset() {
        return (new Random().nextInt(20) % 6) + 15;
    }

    @SuppressLint({"SetTextI18n"})
    public final Unit setupData() {
        Intent intent = getIntent();
        double doubleExtra = intent.getDoubleExtra(EXTRA_DOWNLOAD, 0.0d);
        double doubleExtra2 = intent.getDoubleExtra(EXTRA_UPLOAD, 0.0d);
        updateContentText((int) (randomOffset() + intent.getDoubleExtra(EXTRA_PING, 0.0d)));
        updateSpeedValue(doubleExtra, doubleExtra2);
        String ssid = NetworkUtil.companion.getNetworkName(this);
        if (TextUtils.isEmpty(ssid)) {
            TextView textView = this.txtNetworkSSIDView;
            Intrinsics.checkNotNull(textView);
            textView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        TextView textView2 = this.txtNetworkSSIDView;
        Intrinsics.checkNotNull(textView2);
        textView2.setText(ssid);
        return Unit.INSTANCE;
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateContentText(double ping) {
        String string;
        TextView textView;
        int i;
        if (ping > 100) {
            string = getString(R.string.wifi_speed_slow);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            textView = this.txtWifiSpeedResultContent;
            Intrinsics.checkNotNull(textView);
            i = getResources().getColor(R.color.wifi_result_warning);
        } else if (ping > 50) {
            string = getString(R.string.wifi_speed_average);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            textView = this.txtWifiSpeedResultContent;
            Intrinsics.checkNotNull(textView);
            i = getResources().getColor(R.color.wifi_result_warning);
        } else if (ping > 30) {
            string = getString(R.string.wifi_speed_good);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            textView = this.txtWifiSpeedResultContent;
            Intrinsics.checkNotNull(textView);
            i = getResources().getColor(R.color.black);
        } else {
            if (ping > 0) {
                string = getString(R.string.wifi_speed_excellent);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            } else {
                string = getString(R.string.wifi_speed_slow);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            }
            TextView textView4 = this.txtWifiSpeedResultContent;
            Intrinsics.checkNotNull(textView4);
            textView4.setText(string);
            return;
        }
        textView.setTextColor(i);
        TextView textView5 = this.txtWifiSpeedResultContent;
        Intrinsics.checkNotNull(textView5);
        textView5.setText(string);
    }

    public final void updateSpeedValue(double download, double upload) {
        // Progress index from the download speed thresholds
        int i;
        if (download > 2097152.0) {
            i = 3;
        } else if (download > 1048576.0) {
            i = 2;
        } else if (download > 524288.0) {
            i = 1;
        } else {
            i = download > 0 ? 0 : -1;
        }
        TextView textView = this.txtWifiSpeedResultValue;
        Intrinsics.checkNotNull(textView);
        textView.setText(getString(R.string.wifi_speed_value, formatSpeed(download)));
        PrefsUtil.putPref(this, StringDecoder.decode(""), (int) download);
        RHorizontalProgressBar rHorizontalProgressBar = this.pbVideoSpeedResult;
        Intrinsics.checkNotNull(rHorizontalProgressBar);
        rHorizontalProgressBar.setCurIndex(i);
    }
}
