/*
 * Builds SectionAdapter from the two lists returned by getInstalledAppFiles and binds its two
 * sections by hand, without a RecyclerView. Each section holds a nested AppFileAdapter3. The test
 * reads the package names from the adapters' items and then taps a row in the first section to
 * show that the app is written to the stored whitelist.
 */
package app.ui.adapter;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.util.PackageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static app.core.util.PackageUtilsTest.install;
import static app.core.util.PackageUtilsTest.whitelist;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NotificationSettingActivity's list: first the other apps, then the whitelisted ones; a tap moves an app in. */
@RunWith(RobolectricTestRunner.class)
public class SectionAdapterTest {

    @Test
    public void othersFirstWhitelistedSecondAndTapAddsToWhitelist() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.white", false);
        install(app, "com.example.other", false);
        // The install and whitelist helpers from PackageUtilsTest put both apps into the package
        // manager and store the JSON list that getInstalledAppFiles reads.
        whitelist(app, "[\"com.example.white\"]");
        SectionAdapter adapter = new SectionAdapter(app, PackageUtils.getInstalledAppFiles(app));
        FrameLayout parent = new FrameLayout(app);

        // View type 0 bound at position 0 is the section of apps that are not whitelisted; type 1
        // at position 1 holds the whitelisted ones.
        SectionAdapter.SectionViewHolder others = (SectionAdapter.SectionViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(others, 0);
        SectionAdapter.SectionViewHolder listed = (SectionAdapter.SectionViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(listed, 1);

        AppFileAdapter3 otherApps = (AppFileAdapter3) others.getListView().getAdapter();
        AppFileAdapter3 whitelisted = (AppFileAdapter3) listed.getListView().getAdapter();
        // Only the listed package is in the whitelisted section.
        assertEquals(Arrays.asList("com.example.white"), pkgs(whitelisted));
        assertTrue(pkgs(otherApps).contains("com.example.other"));

        int row = pkgs(otherApps).indexOf("com.example.other");
        RecyclerView.ViewHolder holder = otherApps.onCreateViewHolder(others.getListView(), row);
        otherApps.onBindViewHolder(holder, row);
        // The row is created and bound directly, so performClick runs the click listener that
        // onBindViewHolder attached.
        holder.itemView.performClick();
        // The tap is checked through the stored whitelist, not through the adapter's lists.
        assertTrue(PackageUtils.isInWhitelist(app, "com.example.other"));
    }

    /**
     * Reads the package field of each item in the adapter's items list directly, in list order.
     */
    private static java.util.List<String> pkgs(AppFileAdapter3 adapter) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.cyvirex.beisu.model.AppFileModel m : adapter.items) names.add(m.getPkg());
        return names;
    }
}
