/*
 * The test object subscribes itself to the default EventBus and collects every TypedPair event in
 * a queue, so a test can wait for a given event type after starting asynchronous scanner work. One
 * test scans files written under the storage root and then deletes them; the other sets
 * JunkScanner's state by hand before deleting. Registering in setUp and unregistering in tearDown
 * keep one test instance from catching another's events.
 */
package app.cleanup;

import android.os.Environment;

import app.StringDecoder;
import app.core.event.TypedPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static app.cache.RubbishScannerTest.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cleanup scanners collect every non-empty file under the storage root, count their bytes and delete them. */
@RunWith(RobolectricTestRunner.class)
public class CleanupScannerImplTest {

    public final LinkedBlockingQueue<TypedPair<?, ?>> events = new LinkedBlockingQueue<>();
    private File root;

    @Subscribe
    public void onEvent(TypedPair<?, ?> event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        root = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Waits for the event of the given type and returns it. */
    TypedPair<?, ?> await(int type) throws InterruptedException {
        // Events of other types are dropped while waiting. If nothing arrives for 10 seconds, the
        // loop ends and the test fails.
        for (TypedPair<?, ?> e; (e = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (e.getType() == type) return e;
        }
        throw new AssertionError("no event " + type);
    }

    @Test
    public void scanCountsNonEmptyFilesThenDeleteRemovesThem() throws Exception {
        File a = file(root, "x/a.bin", 100, 0);
        File b = file(root, "y/z/b.bin", 50, 0);
        // A zero-byte file must be neither counted nor deleted.
        File empty = file(root, "e.bin", 0, 0);
        CleanupScannerImpl scanner = CleanupScannerImpl.getInstance();

        scanner.scanFiles();
        // The test treats event 4011 as the end of the scan, so the root file list and byte total
        // are read only after it arrives.
        await(4011);
        assertEquals(2, scanner.getRootFiles().size());
        assertTrue(scanner.getRootFiles().contains(a) && scanner.getRootFiles().contains(b));
        // The total is 100 + 50 = 150 bytes; the empty file adds nothing.
        assertEquals(150, scanner.getTotalBytes());

        scanner.deleteFiles();
        TypedPair<?, ?> done = await(6001);
        // The 6001 event after deletion carries 0 and 0, and the scanner's file list is emptied as
        // well.
        assertEquals(0L, done.getPair().first);
        assertEquals(0L, done.getPair().second);
        assertFalse(a.exists() || b.exists());
        assertTrue(empty.exists());
        assertTrue(scanner.getRootFiles().isEmpty());
    }

    @Test
    public void junkScannerDeletesTheRootFilesAndTakesTheirBytesOffTheTotal() throws Exception {
        File a = file(root, "a.bin", 70, 0);
        JunkScanner scanner = JunkScanner.getInstance();
        // State is set directly instead of by scanning. The list holds only a.bin, while
        // onFileFound adds 70 and 30 to the total, so deleting a.bin should leave 100 - 70 = 30.
        scanner.clearResults();
        scanner.rootFiles = new LinkedList<>();
        scanner.rootFiles.add(a);
        scanner.onFileFound(a.length());
        scanner.onFileFound(30L);

        scanner.deleteFiles();
        TypedPair<?, ?> done = await(6001);
        assertFalse(a.exists());
        assertEquals(30L, done.getPair().second);
        assertEquals(30L, scanner.getTotalBytes());
    }
}
