/*
 * Checks that MemoryUpActivity.launch starts the boost screen, that building that screen throws in
 * onCreate, and that the result screen CompleteActivity leads back to boosting and posts a
 * TypedPair on back. The test subscribes to the default EventBus and records the type of each
 * TypedPair. unregister runs after every test, so a failing assertion still leaves the bus without
 * this instance.
 */
package com.cyvirex.beisu.ui.activity.clean;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.StringDecoder;
import app.core.event.TypedPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoryUpActivityTest {
    /**
     * Types of every TypedPair posted while this instance is registered.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(TypedPair<?, ?> event) {
        // Only the type is kept; the pair's values are not checked.
        posted.add(event.getType());
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void stopsOnTheBlankServiceNameAndItsResultScreenLeadsOn() {
        EventBus.getDefault().register(this);
        Application app = RuntimeEnvironment.getApplication();
        MemoryUpActivity.launch(app);
        Intent boost = shadowOf(app).getNextStartedActivity();
        // launch only starts an intent; the activity is built separately from it.
        assertEquals(MemoryUpActivity.class.getName(), boost.getComponent().getClassName());
        // MemoryUtils asks getSystemService for a blank hidden name: no ActivityManager, so the screen stops in onCreate.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(MemoryUpActivity.class, boost).setup());

        // The next start the code offers: the result screen finishCleaning opens.
        CompleteActivity.start(app, StringDecoder.decode("VgYBAwFWMwcAVQkFXuE="));
        // Built from the intent CompleteActivity.start sent through the application.
        CompleteActivity result = Robolectric.buildActivity(CompleteActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idles so work the screen posted while starting has set its header and tiles.
        shadowOf(Looper.getMainLooper()).idle();
        // The blank TYPE_* values leave the header without text and the tiles in the default mode.
        assertEquals("", result.topText.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_memory_up).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_cpu_cool).getVisibility());
        result.findViewById(R.id.ll_memory_up).performClick();
        // Tapping the memory tile starts the boost screen again and finishes the result screen.
        assertEquals(MemoryUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
        result.onBackPressed();
        // Back posts a TypedPair of type 1011 on the default bus.
        assertTrue(posted.contains(1011));
    }
}
