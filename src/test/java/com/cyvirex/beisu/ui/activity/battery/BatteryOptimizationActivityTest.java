package com.cyvirex.beisu.ui.activity.battery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.cyvirex.beisu.CleanScreens.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryOptimizationActivityTest {

    /** Battery screen figures from a broadcast, the user's apps listed, the animation ends on the result screen; a rerun goes straight there. */
    @Test
    public void optimiseGoesToResultScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.example.game", "com.example.chat"}) {
            install(pkg, null, 0, 0);
        }
        BatteryOptimizationActivity.Companion.launch(app);
        BatteryOptimizationActivity screen = Robolectric.buildActivity(BatteryOptimizationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The receiver's action and every extra key are blank hidden strings: one value feeds level, temperature, plug and health.
        Intent battery = new Intent("").putExtra("", 350);
        app.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", screen.batteryNumber.getText().toString());
        assertEquals("35", screen.batteryTemperature.getText().toString());

        screen.findViewById(R.id.btn_operation).performClick();
        BatteryAppListActivity list = Robolectric.buildActivity(BatteryAppListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", list.totalappNumber.getText().toString());
        RecyclerView rows = list.mRv;
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("com.example.game", "com.example.chat")), names);

        list.findViewById(R.id.txt_uninstall).performClick();
        Activity animation = Robolectric.buildActivity(BatteryAnimaActivity.class, shadowOf(list).getNextStartedActivity()).setup()
                .pause().stop().restart().resume().get(); // left for a while and back: the count goes on
        for (int i = 0; i < 600 && shadowOf(animation).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent result = shadowOf(animation).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(CompleteActivity.class.getName(), result.getComponent().getClassName());

        BatteryOptimizationActivity.Companion.launch(app);
        assertEquals(CompleteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
