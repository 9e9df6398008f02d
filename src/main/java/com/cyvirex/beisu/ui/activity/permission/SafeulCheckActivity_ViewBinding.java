package com.cyvirex.beisu.ui.activity.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.beisu.R;

import app.StringDecoder;

public final class SafeulCheckActivity_ViewBinding implements Unbinder {

    @UiThread
    public SafeulCheckActivity_ViewBinding(final SafeulCheckActivity activity, final View source) {
        activity.fake = Utils.findRequiredViewAsType(source, R.id.fake, StringDecoder.decode(""), ImageView.class);
        activity.fishing = Utils.findRequiredViewAsType(source, R.id.fishing, StringDecoder.decode(""), ImageView.class);
        activity.dns = Utils.findRequiredViewAsType(source, R.id.dns, StringDecoder.decode(""), ImageView.class);
        activity.encrypt = Utils.findRequiredViewAsType(source, R.id.encrypt, StringDecoder.decode(""), ImageView.class);
        activity.arp = Utils.findRequiredViewAsType(source, R.id.arp, StringDecoder.decode(""), ImageView.class);
        activity.ssl = Utils.findRequiredViewAsType(source, R.id.ssl, StringDecoder.decode(""), ImageView.class);

        activity.fakeLayout = Utils.findRequiredViewAsType(source, R.id.fake_layout, StringDecoder.decode(""), LinearLayout.class);
        activity.fishingLayout = Utils.findRequiredViewAsType(source, R.id.fishing_layout, StringDecoder.decode(""), LinearLayout.class);
        activity.dnsLayout = Utils.findRequiredViewAsType(source, R.id.dns_layout, StringDecoder.decode(""), LinearLayout.class);
        activity.encryptLayout = Utils.findRequiredViewAsType(source, R.id.encrypt_layout, StringDecoder.decode(""), LinearLayout.class);
        activity.arpLayout = Utils.findRequiredViewAsType(source, R.id.arp_layout, StringDecoder.decode(""), LinearLayout.class);
        activity.sslLayout = Utils.findRequiredViewAsType(source, R.id.ssl_layout, StringDecoder.decode(""), LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
