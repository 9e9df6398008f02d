package com.cyvirex.beisu.adapter;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.cyvirex.beisu.CleanScreens;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseFragment;
import com.cyvirex.beisu.ui.fragment.AppResetFragment;
import com.cyvirex.beisu.ui.fragment.More4weekFragment;
import com.cyvirex.beisu.ui.fragment.ScanAllAppFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;

import app.core.event.TypedPair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app manager's three tabs over installed apps and usage stats. AppManagerActivity itself stops at start on a blank
 * hidden string (its app-ops service name: getSystemService("") is null in hasUsagePermission), and so does its search box
 * (the search service), so the tabs are hosted the way it hosts them (AppManagerAdapter in a ViewPager) and the search
 * event is posted the way its query listener posts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerAdapterTest {

    @Test
    public void tabsListUninstallAndSearch() throws Exception {
        long now = System.currentTimeMillis();
        install("com.example.alpha", "Alpha", now - Duration.ofDays(90).toMillis(), now - Duration.ofDays(40).toMillis());
        install("com.example.beta", "Beta", now - Duration.ofDays(60).toMillis(), now - Duration.ofHours(2).toMillis());

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        ViewPager pager = new ViewPager(host);
        pager.setId(R.id.view_pager);
        host.setContentView(pager);
        pager.setAdapter(new AppManagerAdapter(host.getSupportFragmentManager(), host));
        More4weekFragment unused = (More4weekFragment) waitLoaded(host, 0);
        AppResetFragment recent = (AppResetFragment) waitLoaded(host, 1);
        // Both usage-based tabs parse a blank date pattern and name UsageStatsManager by a blank string: they list no app.
        assertEquals(View.VISIBLE, unused.mNoApp.getVisibility());
        assertEquals(View.VISIBLE, recent.mNoApp.getVisibility());

        pager.setCurrentItem(2);
        ScanAllAppFragment all = (ScanAllAppFragment) waitLoaded(host, 2);
        assertEquals(2, all.adapter.getFiles().size());
        assertEquals("2 apps", all.mTotalApp.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        all.mRecyclerView.getChildAt(0).performClick();
        Intent delete = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + all.adapter.getFiles().get(0).getPkg(), delete.getDataString());
        // back from the system's uninstall, AppManagerActivity.onResume posts 1012: the removed app leaves the list
        shadowOf(host.getPackageManager()).deletePackage(all.adapter.getFiles().get(0).getPkg());
        EventBus.getDefault().post(new TypedPair<>(1012, new Pair<>(pager.getCurrentItem(), 1)));
        assertEquals(1, all.adapter.getFiles().size());
        assertEquals("1 apps", all.mTotalApp.getText().toString());

        EventBus.getDefault().post(new TypedPair<>(1009, new Pair<>(pager.getCurrentItem(), "Be")));
        assertEquals(1, all.adapter.getFiles().size());
        assertEquals("Beta", all.adapter.getFiles().get(0).getName());
        controller.pause().stop().destroy();
    }

    private static void install(String pkg, String label, long installed, long lastUsed) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        CleanScreens.install(pkg, label, 0, installed);
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(installed)
                        .setLastTimeStamp(lastUsed).setLastTimeUsed(lastUsed).build());
    }

    /** The tab's fragment once its background scan has been handed to the main thread. */
    private static BaseFragment waitLoaded(AppCompatActivity host, int tab) throws InterruptedException {
        BaseFragment fragment = null;
        for (int i = 0; i < 250 && (fragment == null || fragment.loadingView.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            fragment = (BaseFragment) host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        }
        return fragment;
    }
}
