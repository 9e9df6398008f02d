/*
 * Starts 30 tasks that all block on one latch and confirms all 30 are running at once. It then
 * adds a 31st task, which has to wait in the executor's queue, and checks that cancelAll empties
 * that queue so the task never runs after the blockers are released.
 */
package app.cache;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The scanners' reset()/cancelScan() stop work through TaskExecutor.cancelAll. */
public class TaskExecutorTest {

    @Test
    public void cancelAllDropsTasksStillWaitingInTheQueue() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger running = new AtomicInteger();
        for (int i = 0; i < 30; i++) {
            TaskExecutor.execute(() -> {
                running.incrementAndGet();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        for (int i = 0; i < 250 && running.get() < 30; i++) Thread.sleep(20);
        assertEquals(30, running.get());
        AtomicBoolean ran = new AtomicBoolean();
        TaskExecutor.execute(() -> ran.set(true));
        // With all 30 tasks busy, the extra task must sit in the queue, which is what lets
        // cancelAll be tested on it.
        assertEquals(1, TaskExecutor.executor.getQueue().size());

        TaskExecutor.cancelAll();
        assertTrue(TaskExecutor.executor.getQueue().isEmpty());
        release.countDown();
        // The 300 ms pause gives the freed threads time to pick up any task still queued before
        // checking that it never ran.
        Thread.sleep(300);
        assertFalse(ran.get());
    }
}
