package com.cyvirex.beisu.ui.activity.zh;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.adapter.holder.ScanningImItemViewHolder;
import com.cyvirex.beisu.model.DeepCleanUiModel;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.event.TypedPair;

import static com.cyvirex.beisu.CleanScreens.open;
import static com.cyvirex.beisu.CleanScreens.settle;
import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * WeChat and QQ clean from their scan screens. The screens are not attached: a shown category row throws in
 * ScanningImItemViewHolder.bind (its blank type matches none of the encoded ones).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanIMActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void weChat() throws Exception {
        File image = write("tencent/MicroMsg/0123456789abcdef0123/cache/a.jpg", 3000);
        // JunkScanner's root folder and category paths are blank: it finds nothing, clean deletes nothing
        ScanIMActivity scan = open(ScanWXIMActivity.class, new Intent(app, ScanWXIMActivity.class), false).get();
        settle();
        scan.btnClear.performClick();
        settle();
        assertEquals(0L, scan.scanManager.getTotalBytes());
        assertTrue(scan.scanManager.getCacheFiles().isEmpty());
        assertTrue(image.exists());
    }

    @Test
    public void qq() throws Exception {
        File image = write("tencent/MobileQQ/diskcache/a.jpg", 3000);
        File log = write("Android/data/com.tencent.mobileqq/Tencent/b.log", 5000);
        File empty = write("e.bin", 0);
        // CleanupScannerImpl's root folder is the external storage plus a blank suffix: every non-empty file there is counted
        ScanIMActivity scan = open(ScanQQIMActivity.class, new Intent(app, ScanQQIMActivity.class), false).get();
        settle();
        assertEquals(8000L, scan.scanManager.getTotalBytes());
        assertEquals(2, scan.scanManager.getRootFiles().size());
        assertTrue(scan.scanManager.getRootFiles().contains(image) && scan.scanManager.getRootFiles().contains(log));
        assertTrue(scan.scanManager.getCacheFiles().isEmpty());
        // the deep-clean categories found nothing beyond the root files: their title hides
        assertEquals(View.GONE, scan.deepCleanTitle.getVisibility());
        scan.btnClear.performClick();
        settle();
        assertFalse(image.exists());
        assertFalse(log.exists());
        assertTrue(empty.exists());
        assertTrue(scan.scanManager.getRootFiles().isEmpty());
        assertEquals(0L, scan.scanManager.getTotalBytes());
    }

    @Test
    public void categoryRowKeepsTheSizeLeftAfterEachDelete() throws Exception {
        ScanIMActivity scan = open(ScanWXIMActivity.class, new Intent(app, ScanWXIMActivity.class), false).get();
        settle();
        ScanningImItemViewHolder row = new ScanningImItemViewHolder(scan, View.inflate(scan, R.layout.item_scanning_im_item_layout, null));
        row.model = new DeepCleanUiModel(null, "cache", 100L);
        EventBus.getDefault().post(new TypedPair<>(4009, new Pair<>("cache", 30L)));
        EventBus.getDefault().post(new TypedPair<>(4010, new Pair<>("CACHE", 30L)));
        assertEquals(40L, (long) row.model.getSize());
        EventBus.getDefault().unregister(row);
    }
}
