package com.cyvirex.beisu.ui.activity.cool;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.core.base.util.system.storage.StorageUtils;
import app.core.event.TypedPair;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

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
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CPUCoolActivityTest {
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(TypedPair<?, ?> event) {
        posted.add(event.getType());
    }

    @After
    public void reset() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheTemperatureLowersItThenOpensTheResultScreen() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        EventBus.getDefault().register(this);
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));

        CPUCoolActivity.Companion.start(app);
        CPUCoolActivity screen = Robolectric.buildActivity(CPUCoolActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().pause().stop().restart().resume().get();
        // The battery's 41.5 °C, unless the machine running the test has a CPU thermal zone.
        float start = StorageUtils.getCpuTemperature(app);
        assertEquals(app.getString(R.string.cpu_temperature, String.valueOf(start)), screen.textTemperature.getText().toString());

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = screen.textTemperature.getText().toString().replaceAll("[^0-9.]", "");
        assertTrue(shown, Float.parseFloat(shown) < start);

        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CompleteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(posted.contains(1001));
    }
}
