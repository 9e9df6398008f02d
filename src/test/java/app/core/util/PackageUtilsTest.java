package app.core.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Pair;

import app.StringDecoder;

import com.cyvirex.beisu.model.AppFileModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.cyvirex.beisu.CleanScreens.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notification whitelist: apps in the stored list are kept apart (not selected), the rest are selected. */
@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    private Application app;

    /** Stores the whitelist where the app keeps it (the key of this copy). */
    public static void whitelist(Application app, String json) {
        PrefsUtil.putPref(app, StringDecoder.decode(""), json);
    }

    static List<String> pkgs(List<AppFileModel> models) {
        List<String> names = new ArrayList<>();
        for (AppFileModel m : models) names.add(m.getPkg());
        return names;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        install("com.example.white", null, 0, 0);
        install("com.example.other", null, 0, 0);
        install("com.example.system", null, ApplicationInfo.FLAG_SYSTEM, 0);
    }

    @Test
    public void whitelistMatchesOnlyListedPackages() {
        assertFalse(PackageUtils.isInWhitelist(app, "com.example.white"));
        whitelist(app, "[\"com.example.white\",\"com.example.gone\"]");
        assertTrue(PackageUtils.isInWhitelist(app, "com.example.white"));
        assertFalse(PackageUtils.isInWhitelist(app, "com.example.other"));
        whitelist(app, "not json");
        assertFalse(PackageUtils.isInWhitelist(app, "com.example.white"));
    }

    @Test
    public void installedAppsSplitIntoWhitelistedAndOthersWithoutSystemApps() {
        whitelist(app, "[\"com.example.white\"]");
        Pair<List<AppFileModel>, List<AppFileModel>> split = PackageUtils.getInstalledAppFiles(app);

        assertEquals(1, split.first.size());
        assertEquals("com.example.white", split.first.get(0).getPkg());
        assertFalse(split.first.get(0).isSelect());
        assertTrue(pkgs(split.second).contains("com.example.other"));
        assertFalse(pkgs(split.second).contains("com.example.system"));
        assertFalse(pkgs(split.second).contains("com.example.white"));
        for (AppFileModel m : split.second) assertTrue(m.isSelect());
    }
}
