package com.cyvirex.beisu.ui.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.StringDecoder;

public final class SafeulCheckActivity extends BaseAnimActivity {

    public interface AnimationEndCallback {
        void onFinished();
    }

    @BindView(R.id.fake) public ImageView fake;
    @BindView(R.id.fishing) public ImageView fishing;
    @BindView(R.id.dns) public ImageView dns;
    @BindView(R.id.encrypt) public ImageView encrypt;
    @BindView(R.id.arp) public ImageView arp;
    @BindView(R.id.ssl) public ImageView ssl;

    @BindView(R.id.fake_layout) public LinearLayout fakeLayout;
    @BindView(R.id.fishing_layout) public LinearLayout fishingLayout;
    @BindView(R.id.dns_layout) public LinearLayout dnsLayout;
    @BindView(R.id.encrypt_layout) public LinearLayout encryptLayout;
    @BindView(R.id.arp_layout) public LinearLayout arpLayout;
    @BindView(R.id.ssl_layout) public LinearLayout sslLayout;

    public static final SafeulCheckLauncher Companion = new SafeulCheckLauncher();

    public static final void launch(final Context context) {
        Companion.launch(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_safe_check;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.wefi_safe_permission));

        runFakeCheck();
    }

    // first step of the check chain; each step starts the next one when its animation ends
    public final void runFakeCheck() {

        fakeLayout.setVisibility(View.VISIBLE);
        fake.setAnimation(createRotateAnimation(1000, () -> {
            fake.setImageResource(R.drawable.ic_right);
            fake.clearAnimation();

            setAlternateBackground();
            runFishingCheck();
        }));
    }

    public final void runFishingCheck() {

        fishingLayout.setVisibility(View.VISIBLE);
        fishing.setAnimation(createRotateAnimation(1000, () -> {
            fishing.setImageResource(R.drawable.ic_right);
            fishing.clearAnimation();

            dns();
        }));
    }

    // start search dns
    public final void dns() {
        dnsLayout.setVisibility(View.VISIBLE);
        dns.setAnimation(createRotateAnimation(1000, () -> {
            dns.setImageResource(R.drawable.ic_right);
            dns.clearAnimation();

            encrypt();
        }));
    }

    public final void encrypt() {
        encryptLayout.setVisibility(View.VISIBLE);
        encrypt.setAnimation(createRotateAnimation(1000, () -> {
            encrypt.setImageResource(R.drawable.ic_right);
            encrypt.clearAnimation();

            setHighlightBackground();
            arp();
        }));
    }

    // start search arp
    public final void arp() {
        arpLayout.setVisibility(View.VISIBLE);
        arp.setAnimation(createRotateAnimation(1000, () -> {
            arp.setImageResource(R.drawable.ic_right);
            arp.clearAnimation();

            ssl();
        }));
    }

    public final void ssl() {

        sslLayout.setVisibility(View.VISIBLE);
        ssl.setAnimation(createRotateAnimation(1000, () -> {
            ssl.setImageResource(R.drawable.ic_right);
            ssl.clearAnimation();

            CompleteActivity.start(this, StringDecoder.decode(""));
            finish();
        }));

    }

    public final Animation createRotateAnimation(final long duration, final AnimationEndCallback callback) {
        final Animation clockWiseRotate = new RotateAnimation(0, 1080,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        clockWiseRotate.setDuration(duration);
        clockWiseRotate.setInterpolator(new LinearInterpolator());// 设置一个线性插值器
        clockWiseRotate.setAnimationListener(new AnimationEndListener(callback));
        return clockWiseRotate;
    }

    public static final class SafeulCheckLauncher {
        public SafeulCheckLauncher() { }

        public final void launch(final Context context) {
            Intent intent = new Intent(context, SafeulCheckActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
