/*
 * Drives the permission screen through repeated pause and resume cycles, granting overlay, then
 * storage and notification-listener access, and checks after each cycle that the suggestion list
 * shrinks in step. Once no risk is left, a resume runs through without throwing, the two star
 * views become visible, and four quick actions appear; clicking the third starts the app manager.
 * The helper types reads the suggestion types in list order, and collect walks the view tree for
 * the quick-action views.
 */
package com.cyvirex.beisu.ui.activity.permission;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.service.NotificationCleanListener;
import com.cyvirex.beisu.ui.activity.manager.AppManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyvirex.beisu.model.SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_NOTI;
import static com.cyvirex.beisu.model.SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OVRELAY;
import static com.cyvirex.beisu.model.SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void risksDropAsGrantedUntilSafe() {
        Application app = RuntimeEnvironment.getApplication();
        // Usage-stats access is granted before the screen is created, so none of the expected
        // lists below holds a usage-stats entry.
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        // NotificationManagerCompat keeps the last listener list it read while the setting is unset: start from none.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        // The screen is only created and started here, so the first resume can run inside
        // assertThrows.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).create().start();
        PermissionActivity activity = controller.get();

        // The "N risks" text's format string is a blank hidden string: its spans (4..5) do not fit, so each resume with
        // a risk stops there, after the risks are counted.
        assertThrows(IndexOutOfBoundsException.class, controller::resume);
        assertEquals(Arrays.asList(SUGGEST_STORAGE, SUGGEST_OVRELAY, SUGGEST_NOTI), types(activity));

        // The overlay setting changes between resumes; pause then resume counts the risks again,
        // and only the overlay entry leaves the list while storage and notification keep their
        // order.
        ShadowSettings.setCanDrawOverlays(true);
        assertThrows(IndexOutOfBoundsException.class, () -> controller.pause().resume());
        assertEquals(Arrays.asList(SUGGEST_STORAGE, SUGGEST_NOTI), types(activity));

        // The listener setting holds the flattened ComponentName of NotificationCleanListener, the
        // form NotificationManagerCompat reads back. With both storage permissions granted as
        // well, no risk is left, so this resume is not wrapped in assertThrows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanListener.class).flattenToString());
        controller.pause().resume().visible();
        // Two seconds of main-looper time let tasks posted with a delay run before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The risk count is compared as a float with zero tolerance, so it must be exactly zero.
        assertEquals(0f, activity.getRiskCount(), 0f);
        assertEquals(View.VISIBLE, activity.riskDoneStar.getVisibility());
        assertEquals(View.VISIBLE, activity.starrySkyView.getVisibility());

        // Functions now offered: WeChat, pictures, app manager, notifications; the third opens the app manager.
        List<View> actions = new ArrayList<>();
        collect(activity.recyclerView, actions);
        assertEquals(4, actions.size());
        // Index 2 follows the depth-first child order in which collect adds matching views.
        actions.get(2).performClick();
        assertEquals(AppManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The full teardown runs so the screen ends its lifecycle within this test.
        controller.pause().stop().destroy();
    }

    /**
     * Types are copied in list order, so the equality checks above test order as well as contents.
     */
    private static List<Object> types(PermissionActivity activity) {
        List<Object> types = new ArrayList<>();
        activity.suggestions.forEach(item -> types.add(item.getSecurityEntryItemType()));
        return types;
    }

    /**
     * Depth-first search: a view with the quick-action id is added and not searched further, so a
     * match nested inside another match is not counted.
     */
    private static void collect(View view, List<View> actions) {
        if (view.getId() == R.id.security_quick_action) {
            actions.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), actions);
            }
        }
    }
}
