package com.cyvirex.beisu.ui.activity.clean;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeepCleanActivityTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** Runs the main looper while the scan or the delete works on TaskExecutor's threads. */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cleansTheChosenFilesThenOpensTheResultScreen() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        File empty = write("empty.txt", 0);
        File temp = write("a.tmp", 3000);
        File log = write("b.log", 500);
        File appCache = write("Android/data/com.example.app/cache/c.dat", 2000);
        Application app = RuntimeEnvironment.getApplication();

        DeepCleanActivity.launcher.launch(app);
        DeepCleanActivity screen = Robolectric.buildActivity(DeepCleanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> DeepCleanActivity.scanning);
        // The blank hidden path patterns leave only the files at the storage root: the empty one is
        // stale (row 1), the others land in row 2; folders are skipped (protected-name check).
        assertEquals(3500, screen.models.get(2).getMb());
        assertEquals(2, screen.models.get(2).getList().size());
        assertEquals(empty.getPath(), screen.models.get(1).getList().get(0).getPath());
        assertEquals(3500, screen.pendingBytes);

        // Open row 2 and untick b.log.
        RecyclerView list = screen.mRecyclerView;
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.arrow_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView files = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.file_list);
        files.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, screen.pendingBytes);

        screen.findViewById(R.id.deep_clean_button).performClick();
        await(() -> !temp.exists());
        assertFalse(empty.exists());
        assertFalse(temp.exists());
        assertTrue(log.exists());
        assertTrue(appCache.exists());

        DeepCleanAnimationActivity animation = Robolectric.buildActivity(DeepCleanAnimationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().pause().stop().restart().resume().get();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CompleteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(animation.isFinishing());

        // A second clean within 30 minutes goes straight to the result screen.
        DeepCleanActivity.launcher.launch(app);
        assertEquals(CompleteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
