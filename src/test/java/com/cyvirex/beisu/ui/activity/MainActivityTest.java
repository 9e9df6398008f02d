package com.cyvirex.beisu.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.clean.DeepCleanActivity;
import com.cyvirex.beisu.ui.activity.other.WebViewActivity;
import com.cyvirex.beisu.ui.activity.setting.FeedbackActivity;
import com.cyvirex.beisu.ui.activity.setting.SettingActivity;
import com.cyvirex.beisu.ui.fragment.MainToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.StringDecoder;
import app.core.util.MmkvStore;
import app.ui.main.navigation.NavigationMenuEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen. Every start of MainActivity stops in onCreate (in setupViewPager): PackageUtils
 * stores the whitelist flag as a Boolean and the tab code reads a Long under the same blank PrefsUtil key.
 * The drawer is bound before that line, so it is used on the activity as it stands; the tool grid runs in
 * its own fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity stoppedMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        assertThrows(ClassCastException.class, controller::setup);
        controller.start();
        idle();
        return controller.get();
    }

    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void toolTileOpensItsScreenAndBackAsksBeforeExit() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainToolsFragment tools = new MainToolsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        idle();
        tools.toolList.getChildAt(0).findViewById(R.id.item1).performClick();
        idle();
        assertEquals(DeepCleanActivity.class.getName(), next(host));

        MmkvStore.companion.getInstance().putBoolean(StringDecoder.decode(""), false);
        MainActivity main = stoppedMain();
        main.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(SplashActivityTest.shows(dialog.getWindow().getDecorView(), main.getString(R.string.exit_confirm_message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());

        // with the ad flag on, back shows the exit ad (the stand-in fails at once) and finishes
        MmkvStore.companion.getInstance().putBoolean(StringDecoder.decode(""), true);
        MainActivity withAds = stoppedMain();
        withAds.onBackPressed();
        assertTrue(withAds.isFinishing());
        MmkvStore.companion.getInstance().putBoolean(StringDecoder.decode(""), false);
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        MainActivity main = stoppedMain();
        // back with the drawer open closes the drawer, and neither asks nor leaves
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        Dialog before = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
        Menu menu = main.navigationView.getMenu();
        menu.performIdentifierAction(NavigationMenuEntry.ABOUT.ordinal(), 0);
        assertEquals(WebViewActivity.class.getName(), next(main));

        menu.performIdentifierAction(NavigationMenuEntry.SETTINGS.ordinal(), 0);
        Intent settings = shadowOf(main).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.setting_about).performClick();
        assertEquals(WebViewActivity.class.getName(), next(setting));

        menu.performIdentifierAction(NavigationMenuEntry.FEEDBACK.ordinal(), 0);
        Intent feedbackIntent = shadowOf(main).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, feedbackIntent).setup().get();
        feedback.feedContent.setText("slow");
        assertEquals("4", feedback.contentCount.getText().toString());
        feedback.sortStuck.performClick();
        idle(); // lets butterknife's click debouncer enable clicks again
        assertTrue(feedback.sortStuck.isSelected());
        assertFalse(feedback.sortSuggest.isSelected());
        // the selected category shows in its own colour
        assertNotEquals(((GradientDrawable) feedback.sortSuggest.getBackground().getCurrent()).getColor(),
                ((GradientDrawable) feedback.sortStuck.getBackground().getCurrent()).getColor());
    }
}
