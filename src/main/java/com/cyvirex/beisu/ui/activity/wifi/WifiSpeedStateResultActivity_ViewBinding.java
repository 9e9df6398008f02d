package com.cyvirex.beisu.ui.activity.wifi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.beisu.widgets.button.RoundButton;
import com.cyvirex.beisu.widgets.progress.RHorizontalProgressBar;

import app.StringDecoder;

public final class WifiSpeedStateResultActivity_ViewBinding implements Unbinder {
    @UiThread
    public WifiSpeedStateResultActivity_ViewBinding(final WifiSpeedStateResultActivity target, View source) {
        target.txtNetworkSSIDView = Utils.findRequiredViewAsType(source, 2131298088, StringDecoder.decode(""), TextView.class);
        target.txtWifiSpeedResultValue = Utils.findRequiredViewAsType(source, 2131298173, StringDecoder.decode(""), TextView.class);
        target.txtWifiSpeedResultContent = Utils.findRequiredViewAsType(source, 2131298172, StringDecoder.decode(""), TextView.class);
        target.txtVideoSpeedResultTitle = Utils.findRequiredViewAsType(source, 2131298106, StringDecoder.decode(""), TextView.class);
        target.pbVideoSpeedResult = Utils.findRequiredViewAsType(source, 2131297695, StringDecoder.decode(""), RHorizontalProgressBar.class);
        target.rlWifiSpeedAds = Utils.findRequiredViewAsType(source, 2131297823, StringDecoder.decode(""), RelativeLayout.class);
        View view = Utils.findRequiredView(source, 2131296640, StringDecoder.decode(""));
        target.btnVideoDelaySpeedUp = Utils.castView(view, 2131296640, StringDecoder.decode(""), RoundButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startVideoSpeedUpActivity();
            }
        });
    }

    @Override
    public void unbind() {}
}
