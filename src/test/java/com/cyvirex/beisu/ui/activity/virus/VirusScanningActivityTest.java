package com.cyvirex.beisu.ui.activity.virus;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.util.PrefsUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.cyvirex.beisu.CleanScreens.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VirusScanningActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Two installed apps are gone over once per risk type, the outcome is stored and the result screen opens. */
    @Test
    public void scanListsInstalledAppsStoresOutcomeAndOpensResult() {
        Application app = RuntimeEnvironment.getApplication();
        install("com.example.alpha", "Alpha", 0, 0);
        install("com.example.beta", "Beta", 0, 0);
        int apps = app.getPackageManager().getInstalledPackages(0).size();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());

        VirusScanningActivity.launch(app);
        Intent launch = shadowOf(app).getNextStartedActivity();
        ActivityController<VirusScanningActivity> controller = Robolectric.buildActivity(VirusScanningActivity.class, launch).create();
        VirusScanningActivity activity = controller.get();
        List<String> shown = new ArrayList<>();
        activity.appText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.toString(), shown.contains("Alpha") && shown.contains("Beta"));
        assertEquals("100%", activity.percentText.getText().toString());
        // the scan list ends with the blank row and the "no threats" row
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(VirusScanningActivity.ROW_EMPTY, activity.adapter.getItemViewType(1));

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CompleteActivity.TYPE_VIRUS_SCAN, result.getStringExtra(CompleteActivity.EXTRA_RESULT_TYPE));
        assertTrue(activity.isFinishing());
        // the text the result screen reads for TYPE_VIRUS_SCAN (a blank key in this copy)
        assertEquals(apps + " apps scanned, no threats found", PrefsUtil.getPref(app, "", ""));
    }
}
