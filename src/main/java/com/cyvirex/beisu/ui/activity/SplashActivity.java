package com.cyvirex.beisu.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.clean.MemoryUpActivity;
import com.cyvirex.beisu.ui.activity.other.WebViewActivity;
import com.custom.dynamic.uicomponents.BaseDialogFragment;
import com.custom.dynamic.uicomponents.model.DialogUiModel;
import com.squareup.component.common.core.publish.CoreAdSdk;

import app.StringDecoder;
import app.core.util.PrivacyUtils;
import app.core.util.MmkvStore;
import app.dialog.kit.core.DialogTextConfig;
import app.dialog.kit.core.MessageDialogBuilder;
import app.dialog.kit.core.text.span.LinkSpan;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.ButtonStyle;
import app.dialog.kit.core.type.Splitter;
import app.device.callback.Callback;
import app.ads.api.AdGate;
import app.ads.api.SplashAdListener;
import app.ads.store.ClassAvailability;

public final class SplashActivity extends AppCompatActivity {
    public boolean skipMainScreen;

    public boolean openMemoryUp;

    // Shows the privacy dialog until the agreement flag is stored
    public final void startEntryFlow() {
        boolean isPrivacyPolicyAgreed = ClassAvailability.getFlag(StringDecoder.decode(""));
        if (MmkvStore.companion.getInstance().getBoolean(StringDecoder.decode(""), false)) {
            if (isPrivacyPolicyAgreed) {
                showSplashAd();
                return;
            }
        } else {
            if (isPrivacyPolicyAgreed) {
                navigateNext();
                return;
            }
        }
        showPrivacyDialog();
    }

    public final void showSplashAd() {
        final FrameLayout container = findViewById(R.id.ad_container);
        new AdGate().showSplash(this, StringDecoder.decode(""), container, new SplashAdListener() {
            @Override
            public void onSplashAdClosed() {
                SplashActivity.proceed(SplashActivity.this);
            }

            @Override
            public void onSplashAdFailed(String errorMsg) {
                SplashActivity.proceed(SplashActivity.this);
            }
        });
    }

    public final void navigateNext() {
        if (!skipMainScreen) {
            startActivity(new Intent(this, MainActivity.class));
        }

        if (openMemoryUp) {
            MemoryUpActivity.LAUNCHER.start(this);
        }
        finish();
    }

    public final void showPrivacyDialog() {
        MessageDialogBuilder myDialogBuilder = MessageDialogBuilder.factory.create(getString(R.string.app_name));
        DialogTextConfig config = DialogTextConfig.factory.create();
        config.setTitle(getString(R.string.agreement_title));
        config.setContent(getString(R.string.agreement_confirm_message), new LinkSpan(11, 18, new Callback<View>() {
            @Override
            public void invoke(View view) {
                WebViewActivity.WebViewLauncher launcher = WebViewActivity.Companion;
                SplashActivity splashActivity = SplashActivity.this;
                launcher.launch(splashActivity, StringDecoder.decode(PrivacyUtils.isDomesticRegion(splashActivity) ? "" : ""), StringDecoder.decode(""));
            }
        }), new LinkSpan(19, 25, new Callback<View>() {
            @Override
            public void invoke(View view) {
                WebViewActivity.WebViewLauncher launcher = WebViewActivity.Companion;
                SplashActivity splashActivity = SplashActivity.this;
                launcher.launch(splashActivity, StringDecoder.decode(PrivacyUtils.isDomesticRegion(splashActivity) ? "" : ""), StringDecoder.decode(""));
            }
        }));
        config.setNote(StringDecoder.decode(""), ButtonStyle.GREEN);
        myDialogBuilder.setTextConfig(config);
        myDialogBuilder.setCancelable(false);
        myDialogBuilder.setPositiveStyle(Splitter.FRAMEWORK_DIALOG_POSITIVE_BLUE);
        myDialogBuilder.setPositiveText(StringDecoder.decode(""));
        myDialogBuilder.setNegativeText(StringDecoder.decode(""));
        myDialogBuilder.setOnButtonClick(new Callback<DialogButton>() {
            @Override
            public void invoke(DialogButton event) {
                switch (event) {
                    case POSITIVE:
                        CoreAdSdk.updateAgreePrivacyState();
                        ClassAvailability.putFlag(StringDecoder.decode(""), true);
                        SplashActivity.proceed(SplashActivity.this);
                        break;
                    case NEGATIVE:
                        SplashActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        BaseDialogFragment<DialogUiModel> dialog = myDialogBuilder.build();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        this.skipMainScreen = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        this.openMemoryUp = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        startEntryFlow();
    }

    @Override
    public void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Window window2 = getWindow();
            window2.setStatusBarColor(0);
        }
        super.onStart();
    }

    public static final void proceed(SplashActivity splashActivity) {
        splashActivity.navigateNext();
    }
}
