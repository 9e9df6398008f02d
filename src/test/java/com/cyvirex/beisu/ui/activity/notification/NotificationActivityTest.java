package com.cyvirex.beisu.ui.activity.notification;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.cyvirex.beisu.service.NotificationCleanListener;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.core.util.PackageUtils;
import app.core.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static com.cyvirex.beisu.CleanScreens.install;
import static com.cyvirex.beisu.CleanScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * Listener access granted: the whitelist screen adds an app; the listener takes the other app's notification from the
     * status bar and leaves the whitelisted one; the screen lists and counts what the store returns; its menu opens the
     * whitelist; clean ends on the result screen. In this copy the store's database name is a blank hidden string, so nothing is stored and the store
     * returns its 3 sample rows; binding a row stops on NotificationAdapter's encoded date pattern.
     */
    @Test
    public void listenerScreenWhitelistAndClean() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.example.chat", "com.example.quiet"}) {
            install(pkg, null, 0, 0);
        }
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanListener.class).flattenToString());
        PrefsUtil.putPref(app, "", "[]"); // an empty whitelist array (the whitelist screen only adds to an existing array)

        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        View quietRow = null;
        for (int i = 0; i < 250 && quietRow == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            quietRow = row(settings.getWindow().getDecorView(), "com.example.quiet");
        }
        quietRow.performClick();
        assertTrue(PackageUtils.isInWhitelist(app, "com.example.quiet"));

        NotificationCleanListener listener = Robolectric.buildService(NotificationCleanListener.class).create().get();
        for (String pkg : new String[]{"com.example.chat", "com.example.quiet"}) {
            Notification n = new Notification.Builder(app, "c").setContentTitle("Title").setContentText("Text").build();
            n.extras.putString("", "Hello from " + pkg); // title and text are read under one blank key
            shadowOf(listener).addActiveNotification(pkg, 1, n);
        }
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            listener.onNotificationPosted(sbn);
        }
        StatusBarNotification[] left = listener.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals("com.example.quiet", left[0].getPackageName());

        NotificationActivity.start(app);
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(app).getNextStartedActivity()).create().start().postCreate(null).resume();
        NotificationActivity screen = controller.get();
        for (int i = 0; i < 250 && screen.lRecyclerView.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3", screen.getCountText().getText().toString());
        assertEquals(3, screen.getAdapter().getItemCount());
        shadowOf(screen).clickMenuItem(2131297652);
        assertEquals(NotificationSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(2131296632).performClick();
        NotificationAnimationActivity animation = Robolectric.buildActivity(NotificationAnimationActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && shadowOf(animation).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(CompleteActivity.class.getName(), shadowOf(animation).getNextStartedActivity().getComponent().getClassName());

        try {
            controller.visible(); // showing the rows
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Illegal pattern character 'U'", e.getMessage());
        }
    }
}
