package com.cyvirex.beisu.ui.activity.zh;

import android.content.Context;
import android.content.Intent;

import com.cyvirex.beisu.R;

import app.StringDecoder;
import app.cleanup.CleanupScannerImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CleanQQActivity extends CleanIMActivity {
    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context, String str) {
            Intent intent = new Intent(context, CleanQQActivity.class);
            intent.putExtra(StringDecoder.decode(""), str);
            context.startActivity(intent);
        }
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.qq_clean_title));
        super.initViews();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onDestroy() {
        CleanupScannerImpl.getInstance().clearResults();
        super.onDestroy();
    }

    public static final void start(Context context, String str) {
        LAUNCHER.launch(context, str);
    }
}
