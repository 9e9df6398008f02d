/*
 * Uses the same EventBus queue pattern to wait for the results of CleanupScanner's delete and copy
 * jobs. Models are built from files written under the storage root, each with a chosen selected
 * flag. The tests check that only selected entries are acted on, and that the event pair reports
 * the count together with the bytes or the target folder.
 */
package app.cleanup;

import android.os.Environment;

import app.core.event.TypedPair;

import com.cyvirex.beisu.model.CleanUpUiModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static app.cache.RubbishScannerTest.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The picture/video cleaners delete or copy the files the user ticked and report how many (and how many bytes). */
@RunWith(RobolectricTestRunner.class)
public class CleanupTaskTest {

    public final LinkedBlockingQueue<TypedPair<?, ?>> events = new LinkedBlockingQueue<>();
    private File root;

    @Subscribe
    public void onEvent(TypedPair<?, ?> event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private TypedPair<?, ?> await(int type) throws InterruptedException {
        for (TypedPair<?, ?> e; (e = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (e.getType() == type) return e;
        }
        throw new AssertionError("no event " + type);
    }

    /**
     * The model's constructor throws in this copy (AppTypeRegistry.extractSuffix looks up a blank separator), so the
     * model is made without it and filled through its setters.
     */
    private static CleanUpUiModel model(File f, boolean selected) throws Exception {
        // Unsafe.allocateInstance creates the object without running any constructor, so every
        // field starts at its default until the setters fill it.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        CleanUpUiModel m = (CleanUpUiModel) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(CleanUpUiModel.class);
        // The setters return the model, so the calls chain; the file size comes from the real
        // file's length.
        return m.setFileName(f.getName()).setFilePath(f.getAbsolutePath()).setFileSize(f.length()).setSelected(selected);
    }

    @Test
    public void deleteRemovesSelectedFilesAndCountsOnlyThoseDeleted() throws Exception {
        File a = file(root, "p/a.jpg", 10, 0), b = file(root, "p/b.jpg", 20, 0), c = file(root, "p/c.jpg", 40, 0);
        // The fourth entry is selected, but its file does not exist and its stated size is 99
        // bytes. It must count neither as a file nor as bytes.
        List<CleanUpUiModel> list = Arrays.asList(model(a, true), model(b, false), model(c, true),
                model(new File(root, "p/missing.jpg"), true).setFileSize(99));

        CleanupScanner.getInstance().deleteSelectedFiles(list);
        TypedPair<?, ?> done = await(7002);

        // Only a and c are deleted, giving 2 files and 10 + 40 = 50 bytes. b stays because it is
        // unticked, and the missing file's 99 bytes are not added.
        assertEquals(2, done.getPair().first);
        assertEquals(50L, done.getPair().second);
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists());
    }

    @Test
    public void copyCopiesOnlySelectedFilesToTheReportedFolder() throws Exception {
        File a = file(root, "v/copy-a-j1.mp4", 12, 0), b = file(root, "v/copy-b-j1.mp4", 5, 0);
        List<CleanUpUiModel> list = Arrays.asList(model(a, true), model(b, false));

        CleanupScanner.getInstance().copySelectedFiles(RuntimeEnvironment.getApplication(), list, "Backup");
        TypedPair<?, ?> done = await(7001);
        // The first element of the 7001 pair is the target folder path, used directly as a prefix,
        // so the test expects it to end with a separator.
        File copyA = new File(done.getPair().first + a.getName());
        File copyB = new File(done.getPair().first + b.getName());
        try {
            // Exactly one file is copied: the copy keeps the 12-byte length, and the unticked b is
            // not copied.
            assertEquals(1, done.getPair().second);
            assertTrue(copyA.exists());
            assertEquals(12, copyA.length());
            assertFalse(copyB.exists());
        } finally {
            // The copy is removed even when an assertion fails, so it does not stay in the shared
            // storage and affect later tests.
            copyA.delete();
        }
    }
}
