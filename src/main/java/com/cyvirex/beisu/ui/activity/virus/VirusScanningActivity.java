/*
 * launch opens the screen. initViews binds the views, seeds the list with one loading row, shows 0
 * percent and starts the scan. startScan walks the installed packages on an io thread, emitting
 * one ScanProgress per app for each risk type, then a final step that carries the app count.
 * showProgress turns each step into a percent, a stage name and an app label on the main thread.
 * onScanFinished replaces the loading row, stores the summary and opens the result page after a
 * short delay. onDestroy disposes the scan.
 */
package com.cyvirex.beisu.ui.activity.virus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.model.VirusUiModel;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.StringDecoder;
import app.core.util.PrefsUtil;
import app.ui.adapter.VirusAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Goes over the installed apps once per risk type of {@link VirusUiModel.VirusType} (privacy data,
 * network behaviour, security risk), then shows the "no threats" row (VirusAdapter has no row for a
 * found threat and the tree has no scan engine), stores the summary that the result page shows for
 * {@link CompleteActivity#TYPE_VIRUS_SCAN} and opens it.
 */
public final class VirusScanningActivity extends BaseActivity {

    // VirusAdapter draws each row by its virus type: 0 a blank spacer, 1 "no threats", 2 loading.
    public static final int ROW_BLANK = 0;
    public static final int ROW_EMPTY = 1;
    public static final int ROW_LOADING = 2;

    /**
     * The order sets the stage sequence. Total steps are installed apps times this length, e.g.
     * 120 apps give 360 steps.
     */
    public static final int[] SCAN_TYPES = {
            VirusUiModel.VirusType.PRIVACY,
            VirusUiModel.VirusType.NETWORK,
            VirusUiModel.VirusType.SECURITY
    };

    public TextView percentText;
    public ProgressBar scanProgress;
    public TextView stageText;
    public TextView appText;
    public RecyclerView virusList;
    public VirusAdapter adapter;
    /**
     * Passed to VirusAdapter; onScanFinished appends to it directly and then notifies the adapter.
     */
    public final List<VirusUiModel> rows = new ArrayList<>();
    public Disposable scanTask;
    /**
     * Set only from the final ScanProgress, the only step whose apps is not -1; it stays 0 if the
     * scan fails first.
     */
    public int scannedApps;

    public static void launch(Context context) {
        Intent intent = new Intent(context, VirusScanningActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_virus_scanning;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.virus_scan_title));
        percentText = findViewById(R.id.virus_scan_percent);
        scanProgress = findViewById(R.id.virus_scan_progress);
        stageText = findViewById(R.id.virus_scan_stage);
        appText = findViewById(R.id.virus_scan_app);
        virusList = findViewById(R.id.virus_scan_list);

        // The loading row is the only row at index 0, which onScanFinished removes by position.
        rows.add(new VirusUiModel().setVirusType(ROW_LOADING));
        adapter = new VirusAdapter(rows);
        virusList.setLayoutManager(new LinearLayoutManager(this));
        virusList.setAdapter(adapter);
        // Shows the first stage at 0 percent before any emission arrives; a total of 0 makes
        // showProgress skip the division.
        showProgress(new ScanProgress(SCAN_TYPES[0], 0, 0, ""));
        startScan();
    }

    public final void startScan() {
        // Fetched on the main thread and captured, so the io-thread lambda uses it without calling
        // into the activity.
        final PackageManager packageManager = getPackageManager();
        scanTask = Observable.<ScanProgress>create(emitter -> {
            // Flag 0 asks for basic package info; the list is read once and reused for every risk
            // type.
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            int total = packages.size() * SCAN_TYPES.length;
            int done = 0;
            for (int type : SCAN_TYPES) {
                for (PackageInfo info : packages) {
                    // Checked for every app, so disposing in onDestroy ends the loop early;
                    // returning here sends neither the final step nor onComplete.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    done++;
                    // Falls back to the package name when applicationInfo is null.
                    String label = info.applicationInfo != null
                            ? String.valueOf(info.applicationInfo.loadLabel(packageManager)) : info.packageName;
                    emitter.onNext(new ScanProgress(type, done, total, label));
                }
            }
            // The final step sits at 100 percent with an empty label, and it is the only step that
            // sets apps.
            ScanProgress last = new ScanProgress(SCAN_TYPES[SCAN_TYPES.length - 1], total, total, "");
            last.apps = packages.size();
            emitter.onNext(last);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProgress, this::onScanFailed, this::onScanFinished);
    }

    public final void showProgress(ScanProgress progress) {
        // The multiplication is done in long to avoid int overflow, e.g. done 90 of total 360
        // gives 9000 / 360 = 25 percent.
        int percent = progress.total == 0 ? 0 : (int) (progress.done * 100L / progress.total);
        percentText.setText(getString(R.string.virus_scan_percent, percent));
        scanProgress.setProgress(percent);
        stageText.setText(getString(stageName(progress.type)));
        appText.setText(progress.appName);
        if (progress.apps >= 0) {
            scannedApps = progress.apps;
        }
    }

    /**
     * Any type other than privacy or network maps to the security stage name.
     */
    public static int stageName(int type) {
        switch (type) {
            case VirusUiModel.VirusType.PRIVACY:
                return R.string.virus_scan_stage_privacy;
            case VirusUiModel.VirusType.NETWORK:
                return R.string.virus_scan_stage_network;
            default:
                return R.string.virus_scan_stage_security;
        }
    }

    public final void onScanFinished() {
        // Removes the loading row at index 0 through the adapter before the two result rows are
        // appended to the same list.
        adapter.removeItem(0);
        rows.add(new VirusUiModel().setVirusType(ROW_BLANK));
        rows.add(new VirusUiModel().setVirusType(ROW_EMPTY));
        // A full refresh covers the rows appended straight to the list without an adapter call.
        adapter.notifyDataSetChanged();
        // The result page reads this text for TYPE_VIRUS_SCAN.
        PrefsUtil.putPref(this, StringDecoder.decode(""), getString(R.string.virus_scan_summary, scannedApps));
        // Posted on the list view so the result rows stay visible for about 0.8 seconds before the
        // result page opens.
        virusList.postDelayed(this::openResult, 800L);
    }

    public final void onScanFailed(Throwable error) {
        Log.e(VirusScanningActivity.class.getSimpleName(), error.toString(), error);
        finish();
    }

    public final void openResult() {
        // The delayed call can arrive after a failure or the user has finished the screen; it then
        // opens nothing.
        if (isFinishing()) {
            return;
        }
        CompleteActivity.start(this, CompleteActivity.TYPE_VIRUS_SCAN);
        finish();
    }

    @Override
    public void onDestroy() {
        // After disposal the io loop sees isDisposed and returns.
        if (scanTask != null && !scanTask.isDisposed()) {
            scanTask.dispose();
        }
        super.onDestroy();
    }

    /** One step of the scan: the risk type being checked, apps checked so far and the current app. */
    public static final class ScanProgress {
        public final int type;
        public final int done;
        /**
         * The same for every step of one scan: apps times risk types.
         */
        public final int total;
        public final String appName;
        // Set on the last step only.
        public int apps = -1;

        public ScanProgress(int type, int done, int total, String appName) {
            this.type = type;
            this.done = done;
            this.total = total;
            this.appName = appName;
        }
    }
}
