/*
 * There are two ways in. start opens the screen directly; launchWithPermissions first shows the
 * permission dialog when the storage permissions are missing and the context can host it. On
 * creation the screen checks the permissions again and asks the system for any that are missing.
 * It then subscribes to the scanner's observable with callbacks moved to the main thread. Each
 * label updates the running text; an error logs, shows a toast and closes the screen; completion
 * opens the clean screen and closes this one. onDestroy disposes the subscription.
 */
package com.cyvirex.beisu.ui.activity.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;

import app.ads.core.AdGate;
import app.cleanup.CleanupScanner;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.config.DialogMode;
import app.permission.dialog.config.PermissionConstants;
import app.runtime.permission.PermissionChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Scans the picture folders with {@link CleanupScanner#createScanObservable()}, shows the running
 * "found X" label, and opens {@link CleanPictureActivity} with the lists the scan filled.
 */
public final class PictureScanningActivity extends BaseActivity {

    /**
     * Request code that ties the system permission reply to this screen;
     * onRequestPermissionsResult ignores any other code.
     */
    public static final int REQUEST_STORAGE = 1002;

    public TextView scanSizeText;

    /**
     * Held so onDestroy can stop the scan if the screen goes away before the scan ends.
     */
    public Disposable scanTask;

    public static void start(Context context) {
        Intent intent = new Intent(context, PictureScanningActivity.class);
        // A non-activity context has no task to start in, and the platform refuses such a start
        // without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks for the storage permissions first (through the permission dialog) and opens the scan
     * screen once they are granted. Without an activity to host the dialog, the scan screen asks
     * for them itself.
     */
    public static void launchWithPermissions(Context context) {
        // If the permissions are already held, or there is no FragmentActivity to host the dialog,
        // the screen opens at once; initViews then requests anything still missing.
        if (PermissionChecker.hasPermissions(context, PermissionConstants.requiredPermissions)
                || !(context instanceof FragmentActivity)) {
            start(context);
            return;
        }
        CleanDialogBuilder builder = DialogBuilderFactory.create((FragmentActivity) context);
        builder.setMode(DialogMode.NONE);
        builder.setTitle(context.getString(R.string.picture_scan_permission_title));
        builder.setCancelable(false);
        // Both callbacks clear AdGate.permissionDialogShowing. Only the result callback opens the
        // scan screen, and it ignores the list it receives.
        builder.setResultCallback(list -> {
            AdGate.permissionDialogShowing = false;
            start(context);
        });
        builder.setCancelCallback(list -> AdGate.permissionDialogShowing = false);
        builder.show();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_picture_scanning;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.catalog_clean_image));
        scanSizeText = findViewById(R.id.picture_scan_size);
        // Checked again because start can be reached without the dialog, for example from a
        // non-activity context.
        if (PermissionChecker.hasPermissions(this, PermissionConstants.requiredPermissions)) {
            startScan();
        } else {
            ActivityCompat.requestPermissions(this, PermissionConstants.requiredPermissions, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        // An empty result array, which the platform delivers when the request is interrupted,
        // counts as denied.
        boolean granted = grantResults.length > 0;
        // Stops at the first permission that was not granted; one denial is enough.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            startScan();
        } else {
            // A denial closes the screen instead of scanning without access.
            finish();
        }
    }

    public final void startScan() {
        // Whatever thread the observable emits on, observeOn moves all three callbacks to the main
        // thread so they can touch views.
        scanTask = CleanupScanner.getInstance().createScanObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFoundSize, this::onScanFailed, this::onScanFinished);
    }

    public final void showFoundSize(SpannableStringBuilder label) {
        scanSizeText.setText(label);
    }

    public final void onScanFailed(Throwable error) {
        Log.e(PictureScanningActivity.class.getSimpleName(), error.toString(), error);
        Toast.makeText(this, R.string.picture_scan_failed, Toast.LENGTH_SHORT).show();
        finish();
    }

    public final void onScanFinished() {
        // Finishing after starting the next screen keeps back navigation from returning to a
        // completed scan.
        CleanPictureActivity.launcher.start(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposing stops further label updates from reaching the views of a destroyed activity.
        if (scanTask != null && !scanTask.isDisposed()) {
            scanTask.dispose();
        }
        super.onDestroy();
    }
}
