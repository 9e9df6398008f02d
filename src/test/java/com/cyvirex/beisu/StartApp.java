/*
 * Starts the activity that the package manager's launch intent names, waits for the main looper to
 * run pending work, then hands the activity to screenshot. screenshot draws the activity's decor
 * view and every other root window into one bitmap, writes it as a PNG, and fills the caller's
 * list with the shown texts. The static screenshot method can be reused by other tests with their
 * own file names.
 */
package com.cyvirex.beisu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: launches the manifest's launcher activity, saves the screen as target/screens/start.png, prints its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity, so
        // the test stops here in that case.
        assertNotNull(launch);
        // The class is loaded by the name the intent points to, so any launcher activity works
        // without being named in this test.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work the activity posted to the main thread while starting, so the drawn screen
        // includes it.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        File png = screenshot(activity, texts, "start");
        System.out.println("Started " + launcher.getName() + "; screen saved as " + png);
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
    }

    /** Draws every window of the app (activity and dialogs) into one PNG and collects the visible texts. */
    public static File screenshot(Activity activity, List<String> texts, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A bitmap cannot have a zero width or height, so an unmeasured decor gives a 1 by 1 image
        // instead of an exception.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        roots.add(decor);
        // Dialogs and other windows have their own root views; the decor is skipped here because
        // it was already added first.
        for (String rootName : windows.getViewRootNames()) {
            if (windows.getRootView(rootName) != decor) {
                roots.add(windows.getRootView(rootName));
            }
        }
        for (View root : roots) {
            // save and restore keep each window's shift from carrying over to the next window
            // drawn.
            canvas.save();
            // Other windows are centred on the decor: for a 480-wide screen and a 400-wide dialog,
            // the shift is (480 - 400) / 2 = 40.
            canvas.translate(root == decor ? 0 : (width - root.getWidth()) / 2f, root == decor ? 0 : (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
            collectTexts(root, texts);
        }
        // The relative path is resolved against the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view and all of its children are skipped, so only texts that can be seen are
        // reported.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped. Texts are added depth-first, in the order of the children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
