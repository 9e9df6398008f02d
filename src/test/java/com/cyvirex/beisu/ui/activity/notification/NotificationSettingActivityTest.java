package com.cyvirex.beisu.ui.activity.notification;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.StringDecoder;
import app.core.util.PrefsUtil;

import static com.cyvirex.beisu.CleanScreens.install;
import static com.cyvirex.beisu.CleanScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification whitelist: a tap on an app of the cleaned list adds it to the stored JSON list, a tap on a
 * whitelisted app removes it. The list is read and written under the blank PrefsUtil key; the test stores the
 * starting list there as the app's default whitelist would be (in the app, the Boolean "written" flag that
 * PackageUtils puts under the same key right after it makes the read fail and the taps store nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

    private static View await(NotificationSettingActivity activity, String label) throws Exception {
        for (int i = 0; i < 100 && row(activity.lRecyclerView, label) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return row(activity.lRecyclerView, label);
    }

    @Test
    public void tapsAddToAndRemoveFromTheWhitelist() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install("com.example.maps", "Maps", 0, 0);
        install("com.example.keep", "Keep", 0, 0);
        PrefsUtil.putPref(context, StringDecoder.decode(""), "[\"com.example.keep\"]");
        NotificationSettingActivity activity = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();

        View maps = await(activity, "Maps");
        assertNotNull(maps);
        maps.performClick();
        assertEquals("[\"com.example.keep\",\"com.example.maps\"]", PrefsUtil.getPref(context, StringDecoder.decode(""), ""));
        assertEquals("Maps", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        await(activity, "Keep").performClick();
        assertEquals("[\"com.example.maps\"]", PrefsUtil.getPref(context, StringDecoder.decode(""), ""));
        assertEquals("Keep", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstTapWithNoStoredListStartsTheWhitelist() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install("com.example.maps", "Maps", 0, 0);
        NotificationSettingActivity activity = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();

        await(activity, "Maps").performClick();
        assertEquals("[\"com.example.maps\"]", PrefsUtil.getPref(context, StringDecoder.decode(""), ""));
    }
}
