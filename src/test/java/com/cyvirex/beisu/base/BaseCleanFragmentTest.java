package com.cyvirex.beisu.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.Callable;

import app.cleanup.CleanupScanner;
import com.cyvirex.beisu.model.CleanUpUiModel;

import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Delete and save of the selected rows, through the picture clean page (PictureCleanFragment with the blank tag
 * its loadData accepts; CleanPictureActivity passes an encoded tag that loadData rejects). No row can be made in
 * this copy: CleanUpUiModel takes the suffix after AppTypeRegistry's blank separator, and substring(length + 1)
 * throws StringIndexOutOfBoundsException on the background thread. So the page lists the files but shows no rows,
 * and delete and save run on an empty selection.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCleanFragmentTest {

    private static ActivityController<FragmentActivity> host;

    @After
    public void close() {
        host.destroy();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private static PictureCleanFragment page(File... files) throws Exception {
        CleanupScanner scanner = CleanupScanner.getInstance();
        scanner.cacheFiles = new LinkedList<>(Arrays.asList(files));
        scanner.logFiles = new LinkedList<>();
        scanner.tempFiles = new LinkedList<>();
        scanner.residualFiles = new LinkedList<>();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PictureCleanFragment page = PictureCleanFragment.newInstance("", 0);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> page.files.size() == files.length);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new CleanUpUiModel(files[0].getName(), files[0].getAbsolutePath(), 100, 0, false));
        assertTrue(page.items.isEmpty());
        return page;
    }

    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void deleteOfNothingSelectedKeepsTheFilesAndShowsTheEmptyPage() throws Exception {
        File a = write("a.jpg", 100);
        PictureCleanFragment page = page(a);
        page.deleteButton.performClick();
        confirm();
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.noContentContainer.getVisibility());
        assertTrue(a.exists());
    }

    @Test
    public void saveOfNothingSelectedCopiesNothing() throws Exception {
        File a = write("b.jpg", 100);
        PictureCleanFragment page = page(a);
        page.saveTo.performClick();
        confirm();
        await(() -> ShadowToast.shownToastCount() == 1);
        // the toast is the count then the folder: CleanupTask.copySelectedFiles formats that folder from a blank
        // pattern, so a copy would land at the bare file name, in the working directory
        assertEquals("0", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(System.getProperty("user.dir"), a.getName()).exists());
    }

    @Test
    public void pageComesBackWhenItsScreenIsRecreated() throws Exception {
        File a = write("c.jpg", 100);
        PictureCleanFragment page = page(a);
        host.recreate();
        PictureCleanFragment again = (PictureCleanFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        assertNotSame(page, again);
        await(() -> again.files.size() == 1);
    }
}
