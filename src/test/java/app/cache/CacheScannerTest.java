/*
 * Runs each scanner against one empty folder and one 100-byte file under the Robolectric external
 * storage, then takes the first size report from a shared queue. The scan must list the empty
 * folder first, and its parts must add up to the total. Deleting category 3001 must then remove
 * the folder and keep the file. Each scanner callback is results::add, so every report lands in
 * the queue for next to take.
 */
package app.cache;

import android.os.Environment;

import app.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static app.cache.RubbishScannerTest.file;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The three cache scanners (CacheScanner, JunkScanner, CacheFileScanner) walk the storage, count empty folders as
 * junk of the first category, report {total, first, second, third} sizes, and delete one category on request.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheScannerTest {

    private final BlockingQueue<long[]> results = new ArrayBlockingQueue<>(4);
    private File root, emptyDir, kept;

    @Before
    public void setUp() throws Exception {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The three scanners keep their storage root in static fields, so each one is pointed at
        // the test storage before every test.
        CacheScanner.storageRoot = JunkScanner.storageRoot = CacheFileScanner.storageRoot = storage;
        root = new File(storage + StringDecoder.decode(""));
        emptyDir = new File(root, "a/empty");
        assertTrue(emptyDir.mkdirs());
        // The file's time is set one second in the past. It is the content that the deletions must
        // leave alone.
        kept = file(root, "a/b/data.bin", 100, System.currentTimeMillis() - 1000);
    }

    private long[] next() throws InterruptedException {
        // Waits up to 10 seconds for the next report and fails on a timeout instead of blocking
        // forever.
        long[] r = results.poll(10, TimeUnit.SECONDS);
        assertTrue(r != null);
        return r;
    }

    private void assertScanned(long[] sizes, long total) {
        // The first-category size must equal the empty folder's length as File reports it, and
        // index 0 must be the sum of indices 1 to 3.
        assertEquals(emptyDir.length(), sizes[1]);
        assertEquals(total, sizes[0]);
        assertEquals(sizes[0], sizes[1] + sizes[2] + sizes[3]);
    }

    @Test
    public void cacheScannerFindsEmptyFoldersAndDeletesThem() throws Exception {
        CacheScanner.scanStorage(results::add);
        assertScanned(next(), CacheScanner.getTotalSize());
        assertEquals(1, CacheScanner.firstFiles.size());
        assertEquals(emptyDir, CacheScanner.firstFiles.get(0));

        // Deleting category 3001 must remove the empty folder, and CacheScanner's report is then
        // the single value 0.
        CacheScanner.deleteCategory(3001, results::add);
        assertArrayEquals(new long[]{0}, next());
        assertFalse(emptyDir.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void junkScannerFindsEmptyFoldersAndDeletesThem() throws Exception {
        JunkScanner.scanStorage(results::add);
        assertScanned(next(), JunkScanner.getTotalSize());
        assertEquals(emptyDir, JunkScanner.firstFiles.get(0));

        JunkScanner.deleteCategory(3001, results::add);
        next();
        assertFalse(emptyDir.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void cacheFileScannerFindsEmptyFoldersAndDeletesThem() throws Exception {
        CacheFileScanner.startScan(results::add);
        assertScanned(next(), CacheFileScanner.getTotalSize());
        assertEquals(emptyDir, CacheFileScanner.firstFiles.get(0));

        CacheFileScanner.scanCategory(3001, results::add);
        next();
        assertFalse(emptyDir.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void emptyStorageReportsZerosAtOnce() throws Exception {
        // Each entry under the root is passed to deleteOlderThan with Long.MAX_VALUE to empty the
        // storage before scanning.
        for (File f : root.listFiles()) RubbishScanner.deleteOlderThan(f, Long.MAX_VALUE);
        CacheScanner.scanStorage(results::add);
        // poll is called without a timeout, so the all-zero report must already be in the queue
        // when scanStorage returns.
        assertArrayEquals(new long[]{0, 0, 0, 0}, results.poll());
    }
}
