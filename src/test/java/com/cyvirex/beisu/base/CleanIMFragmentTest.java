package com.cyvirex.beisu.base;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.ui.fragment.CleanWxIMFragment;

import com.wang.avi.AVLoadingIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four age tabs of the WeChat/QQ clean pages. Through the app the page stops before them: loadData matches
 * its tag by the hash of a plain name and then by equals with the encoded name, so every tag reaches the
 * IllegalArgumentException; and each row model throws on AppTypeRegistry's blank suffix separator. The age rule
 * itself runs first, so it is taken on a page that is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanIMFragmentTest {

    private static File aged(String name, long days) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.createNewFile();
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
        return file;
    }

    private static List<File> tab(int mode, List<File> files) {
        CleanWxIMFragment page = new CleanWxIMFragment("", mode);
        page.fileList = new RecyclerView(RuntimeEnvironment.getApplication());
        assertThrows(StringIndexOutOfBoundsException.class, () -> page.loadFilesByAge(files));
        return page.files;
    }

    @Test
    public void filesAreSortedIntoTheFourAgeTabs() throws Exception {
        List<File> files = Arrays.asList(aged("a", 1), aged("b", 6), aged("c", 8), aged("d", 29), aged("e", 31),
                aged("f", 89), aged("g", 91), aged("h", 365));
        assertEquals(files.subList(0, 2), tab(0, files));
        assertEquals(files.subList(2, 4), tab(1, files));
        assertEquals(files.subList(4, 6), tab(2, files));
        assertEquals(files.subList(6, 8), tab(3, files));
        assertThrows(IllegalArgumentException.class, () -> new CleanWxIMFragment("", 0).loadData());
    }

    @Test
    public void anEmptyTabShowsItsEmptyPageAndStopsLoading() {
        Activity host = Robolectric.setupActivity(Activity.class);
        CleanWxIMFragment page = new CleanWxIMFragment("", 0);
        page.fileList = new RecyclerView(host);
        host.setContentView(page.fileList);
        page.bottomActionContainer = new LinearLayout(host);
        page.noContentContainer = new LinearLayout(host);
        page.loadingView = new AVLoadingIndicatorView(host, null);
        page.showLoading();
        page.loadFilesByAge(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.noContentContainer.getVisibility());
        assertEquals(View.GONE, page.loadingView.getVisibility());
    }
}
