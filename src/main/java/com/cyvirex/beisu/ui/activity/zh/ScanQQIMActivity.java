package com.cyvirex.beisu.ui.activity.zh;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;

import app.ads.core.AdGate;
import app.StringDecoder;
import app.cleanup.CleanupResults;
import app.cleanup.CleanupScannerImpl;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.config.DialogMode;

public class ScanQQIMActivity extends ScanIMActivity {
    public static void launch(Context context) {
        if (context instanceof FragmentActivity) {
            CleanDialogBuilder builder = DialogBuilderFactory.create((FragmentActivity) context);
            builder.setMode(DialogMode.NONE);
            builder.setTitle(StringDecoder.decode(""));
            builder.setCancelable(false);
            builder.setResultCallback(list -> {
                AdGate.permissionDialogShowing = false;
                context.startActivity(new Intent(context, ScanQQIMActivity.class));
            });
            builder.setCancelCallback((l) -> AdGate.permissionDialogShowing = false);
            builder.show();
        }
    }


    @Override
    public void initViews() {
        setTitleText(getString(R.string.title_qq));
        scanningText.setText(R.string.text_qq_cleaning);
        topLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_qq_gradient));
        super.initViews();
    }

    @Override
    public void onDestroy() {
        CleanupResults scanManager = this.scanManager;
        if (scanManager != null) {
            scanManager.stopBackgroundTasks();
        }
        super.onDestroy();
    }

    @Override
    public void openCleanPage(String resPackage) {
        CleanQQActivity.start(this, resPackage);
    }

    @Override
    public void createScanner() {
        scanManager = CleanupScannerImpl.getInstance();
    }

    @Override
    public void trackDeleteClick() {

        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));


    }

    @Override
    public void trackItemClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));

    }
}
