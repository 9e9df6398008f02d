/*
 * Checks that a wake broadcast to CustomWakedResultReceiver logs its wake-up steps under the "Bi"
 * log tag and posts a String on the default EventBus only once the ad SDK comes up. The test
 * subscribes itself to the bus, sends the same explicit broadcast twice, and moves time on the
 * paused main looper so the delayed event can be caught between two idle windows. Log counts add
 * up across both broadcasts, since ShadowLog is not cleared in between.
 */
package com.cyvirex.beisu.push.jpush;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomWakedResultReceiverTest {

    /**
     * Strings received through EventBus, added by onEvent on the posting thread.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void wakeTracksStepsAndPostsEventOnceSdkIsUp() {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        // An explicit component intent, so the broadcast reaches the receiver by class name with
        // no action filter needed.
        Intent wake = new Intent().setClassName(app, CustomWakedResultReceiver.class.getName());

        // No channel (a meta-data under a blank key): the ad SDK set-up fails, so two wake-up steps and no event.
        app.sendBroadcast(wake);
        // Two seconds of looper time is long enough for the failing path to finish; no event
        // follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, wakeupEvents());
        assertEquals(0, events.size());

        // With a channel and a config cached by an earlier start: the set-up succeeds, the third step and, 1 s later, the event.
        Bundle meta = new Bundle();
        meta.putString("", "channel");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        CoreCacheManagerKt.saveConfigData(new DataModel());
        app.sendBroadcast(wake);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Five is a running total: the two steps from the first broadcast plus three from this
        // one.
        assertEquals(5, wakeupEvents());
        // At 500 ms the delayed event is still pending; the next 600 ms passes the 1 s mark, so
        // exactly one event arrives.
        assertEquals(0, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, events.size());
        // Leaves the shared default bus without this instance; an earlier failing assertion skips
        // this call.
        EventBus.getDefault().unregister(this);
    }

    private static long wakeupEvents() {
        // One matching log line is written per wake-up step, so the count is the number of steps
        // so far.
        return ShadowLog.getLogsForTag("Bi").stream().filter(log -> log.msg.contains("wakeup_app")).count();
    }
}
