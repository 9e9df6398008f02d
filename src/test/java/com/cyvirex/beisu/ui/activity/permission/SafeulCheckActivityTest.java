/*
 * Launches the safety-check screen through its own launch helper, builds it from the recorded
 * intent, lets six seconds of main-looper time pass, and then checks that each of the six check
 * icons shows ic_right, that CompleteActivity was started and that the check screen is finishing.
 */
package com.cyvirex.beisu.ui.activity.permission;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafeulCheckActivityTest {

    /** The six checks tick one after another, then the result screen opens and the check closes. */
    @Test
    public void sixChecksTickThenResultScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SafeulCheckActivity.launch(app);
        // The activity is built from the intent launch recorded, so it receives whatever extras
        // launch sets.
        SafeulCheckActivity activity = Robolectric.buildActivity(SafeulCheckActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Six seconds of main-looper time run every delayed tick and the final switch to the
        // result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        for (ImageView check : new ImageView[]{activity.fake, activity.fishing, activity.dns, activity.encrypt, activity.arp, activity.ssl}) {
            // getCreatedFromResId compares the resource the drawable was loaded from, not its
            // pixels.
            assertEquals(R.drawable.ic_right, shadowOf(check.getDrawable()).getCreatedFromResId());
        }
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
