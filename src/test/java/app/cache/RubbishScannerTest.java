package app.cache;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import com.cyvirex.beisu.model.RubbishUiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** DeepCleanActivity's scan: empty and old files in the root of the external storage are stale junk. */
@RunWith(RobolectricTestRunner.class)
public class RubbishScannerTest {

    private File root;

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        RubbishScanner.storageRoot = root.getAbsolutePath();
    }

    private ArrayList<RubbishUiModel> scan() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<ArrayList<RubbishUiModel>> result = new AtomicReference<>();
        RubbishScanner.startScan(RuntimeEnvironment.getApplication(), rubbish -> {
            result.set(rubbish);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void emptyAndOldFilesAreStaleAndTheGroupsAddUpToTheTotal() throws Exception {
        long now = System.currentTimeMillis();
        File empty = write("empty.dat", 0);
        File old = write("old.dat", 300);
        old.setLastModified(now - 30L * 24 * 3600 * 1000);
        File recent = write("recent.dat", 1000);

        ArrayList<RubbishUiModel> models = scan();

        assertEquals(4, models.size());
        RubbishUiModel stale = models.get(1);
        assertEquals(2, stale.getList().size());
        assertEquals(300, stale.getMb());
        assertTrue(RubbishScanner.getStaleFiles().contains(empty));
        assertTrue(RubbishScanner.getStaleFiles().contains(old));
        assertFalse(RubbishScanner.getStaleFiles().contains(recent));
        long groups = 0;
        for (RubbishUiModel m : models) groups += m.getMb();
        assertEquals(RubbishScanner.totalSize, groups);
    }

    @Test
    public void aPackageEntryThatIsAFileHasNoFiles() throws Exception {
        assertTrue(RubbishScanner.collectFiles(write("Android/data/.nomedia", 10).getPath()).isEmpty());
    }
}
