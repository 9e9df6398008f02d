/*
 * Grants storage permissions, writes one image file, starts the picture scan from a plain
 * FragmentActivity host and follows its hand-off to CleanPictureActivity. The clean screen is then
 * opened from the forwarded intent, and its two tabs must each show "0 B" while the written file
 * still exists.
 */
package com.cyvirex.beisu.ui.activity.picture;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hp.adapter.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static com.cyvirex.beisu.CleanScreens.open;
import static com.cyvirex.beisu.CleanScreens.settle;
import static com.cyvirex.beisu.CleanScreens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictureScanningActivityTest {

    @Test
    public void scanOpensTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted first, so launchWithPermissions is expected to
        // record a start of the scan screen on the host.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file's survival is checked on the last line, after both screens have run.
        File image = write("DCIM/.thumbnails/a.jpg", 3000);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PictureScanningActivity.launchWithPermissions(home);
        PictureScanningActivity scan = open(PictureScanningActivity.class, shadowOf(home).getNextStartedActivity(), true).get();
        settle();
        // After settle, the scan screen must have started CleanPictureActivity and be finishing
        // itself.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(CleanPictureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        // the four scanned folders are blank paths: nothing is found, both tabs show zero
        CleanPictureActivity clean = open(CleanPictureActivity.class, next, false).get();
        assertEquals(2, clean.tabLayout.getTabCount());
        for (int i = 0; i < 2; i++) {
            // The size view id comes from the adapter library's R, the layout the custom tab views
            // use.
            TextView size = clean.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_photo_size);
            assertEquals("0 B", size.getText().toString());
        }
        // The file still being there shows that opening the clean screen deleted nothing.
        assertTrue(image.exists());
    }
}
