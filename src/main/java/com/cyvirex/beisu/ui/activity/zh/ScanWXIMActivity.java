package com.cyvirex.beisu.ui.activity.zh;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;

import app.StringDecoder;
import app.cleanup.JunkScanner;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.config.DialogMode;
import app.ads.core.AdGate;

public class ScanWXIMActivity extends ScanIMActivity {

    public static void start(Context context) {
        if (context instanceof FragmentActivity) {
            CleanDialogBuilder builder = DialogBuilderFactory.create((FragmentActivity) context);
            builder.setMode(DialogMode.NONE);
            builder.setTitle(StringDecoder.decode(""));
            builder.setCancelable(false);
            builder.setResultCallback(list -> {
                AdGate.permissionDialogShowing = false;
                context.startActivity(new Intent(context, ScanWXIMActivity.class));
            });
            builder.setCancelCallback(list -> {
                AdGate.permissionDialogShowing = false;
            });
            builder.show();
        }
    }

    @Override
    public void initViews() {

        setTitleText(getString(R.string.wx_title));
        scanningText.setText(R.string.wx_scanning);
        topLayout.setBackground(ContextCompat.getDrawable(ScanWXIMActivity.this, R.mipmap.bg_bottom_wx_scan));
        super.initViews();
    }

    @Override
    public void onDestroy() {
        if(scanManager != null){
            scanManager.stopBackgroundTasks();
        }
        super.onDestroy();
    }

    @Override
    public void openCleanPage(String filter) {
        CleanWXActivity.start(ScanWXIMActivity.this,filter);
    }

    @Override
    public void createScanner() {
        scanManager = JunkScanner.getInstance();
    }

    @Override
    public void trackDeleteClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }

    @Override
    public void trackItemClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }
}
