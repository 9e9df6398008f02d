package com.cyvirex.beisu.ui.activity.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.cache.CacheFileScanner;
import app.cache.CacheScanner;
import app.cache.JunkScanner;

import static com.cyvirex.beisu.CleanScreens.awaitStarted;
import static com.cyvirex.beisu.CleanScreens.install;
import static com.cyvirex.beisu.CleanScreens.open;
import static com.cyvirex.beisu.CleanScreens.settle;
import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Short-video cache clean, one test a platform. Each scanner walks the whole external storage (its folder suffix
 * is blank) and its path patterns are blank, so no file matches a category: only empty folders reach the first
 * row (with their own length), the other rows stay at zero. Clean deletes the listed folders.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private File appFolder(String pkg) throws Exception {
        install(pkg, null, 0, 0);
        write("Android/data/" + pkg + "/cache/video.mp4", 3000);
        File empty = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache/empty");
        assertTrue(empty.mkdirs());
        return empty;
    }

    /** The scan screen stops only after the animation screen it started is up (Android's order), then the animation ends. */
    private Intent animate(ActivityController<?> scan, Class<? extends Activity> type, File empty) throws Exception {
        Intent next = shadowOf(scan.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        scan.pause();
        ActivityController<? extends Activity> animation = open(type, next, true);
        scan.stop();
        animation.pause().stop().restart().resume(); // left for a while and back: the clean and its count go on
        settle();
        assertFalse(empty.exists());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data").exists());
        return awaitStarted(animation.get());
    }

    /** The Clean button starts hidden (the scan reveals it when its results arrive, and back asks only while it is hidden). */
    private static void assertHiddenWhileScanning(Activity scan, int layout, int button) {
        assertEquals(View.GONE, View.inflate(scan, layout, null).findViewById(button).getVisibility());
    }

    @Test
    public void tikTok() throws Exception {
        File empty = appFolder("com.ss.android.ugc.aweme");
        TikTokActivity.launcher.launch(app);
        ActivityController<TikTokActivity> scan = open(TikTokActivity.class, shadowOf(app).getNextStartedActivity(), true);
        assertHiddenWhileScanning(scan.get(), R.layout.activity_tiktok, R.id.clear_btn);
        scan.pause().stop().restart().resume(); // left for a while and back: the scan goes on
        settle();
        assertEquals(empty.length(), scan.get().sizes[0]);
        assertEquals(0, scan.get().sizes[1]);
        assertEquals(1, JunkScanner.getCacheFiles().size());
        // the total is split on a blank separator, its number part is blank: clean shows the "nothing to clean" page
        scan.get().clearClick();
        assertEquals(TikTokRubbishFinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        scan.get().navigateToAnimation();
        assertEquals(CompleteActivity.class.getName(), animate(scan, TikTokAnimaActivity.class, empty).getComponent().getClassName());
    }

    @Test
    public void waterMelon() throws Exception {
        File empty = appFolder("com.ss.android.article.video");
        WaterMelonVideoActivity.Companion.open(app);
        ActivityController<WaterMelonVideoActivity> scan = open(WaterMelonVideoActivity.class, shadowOf(app).getNextStartedActivity(), true);
        assertHiddenWhileScanning(scan.get(), R.layout.activity_water_melon_video, R.id.clear_button);
        settle();
        assertEquals(empty.length(), scan.get().sizes[0]);
        assertEquals(0, scan.get().sizes[1]);
        assertEquals(1, CacheScanner.getCacheFiles().size());
        scan.get().clearClick();
        assertEquals(TikTokRubbishFinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        scan.get().openAnimation();
        assertEquals(CompleteActivity.class.getName(), animate(scan, WaterMelonAnimationActivity.class, empty).getComponent().getClassName());
        // a second clean within 30 minutes goes straight to the result page
        WaterMelonVideoActivity.Companion.open(app);
        assertEquals(CompleteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void kuaiShou() throws Exception {
        File empty = appFolder("com.smile.gifmaker");
        KSActivity.launcher.launch(app);
        ActivityController<KSActivity> scan = open(KSActivity.class, shadowOf(app).getNextStartedActivity(), true);
        assertHiddenWhileScanning(scan.get(), R.layout.activity_ks, R.id.clear_btn);
        settle();
        assertEquals(empty.length(), scan.get().sizes[0]);
        assertEquals(0, scan.get().sizes[1]);
        assertEquals(1, CacheFileScanner.getFirstFiles().size());
        scan.get().clearClick();
        assertEquals(CompleteActivity.class.getName(), animate(scan, KsAnimationActivity.class, empty).getComponent().getClassName());
    }
}
