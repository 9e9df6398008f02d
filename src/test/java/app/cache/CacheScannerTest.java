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

import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

/**
 * CacheScanner walks the storage and reports {total, first, second, third} sizes; with the storage emptied it
 * reports zeros at once. (The clean of the empty folders it finds runs in VideoCleanTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CacheScannerTest {

    private final BlockingQueue<long[]> results = new ArrayBlockingQueue<>(4);
    private File root;

    @Before
    public void setUp() throws Exception {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        CacheScanner.storageRoot = storage;
        root = new File(storage + StringDecoder.decode(""));
        assertTrue(new File(root, "a/empty").mkdirs());
        write("a/b/data.bin", 100);
    }

    @Test
    public void emptyStorageReportsZerosAtOnce() throws Exception {
        for (File f : root.listFiles()) RubbishScanner.deleteOlderThan(f, Long.MAX_VALUE);
        CacheScanner.scanStorage(results::add);
        assertArrayEquals(new long[]{0, 0, 0, 0}, results.poll());
    }
}
