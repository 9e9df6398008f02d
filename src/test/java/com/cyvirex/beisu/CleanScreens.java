package com.cyvirex.beisu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import app.cache.TaskExecutor;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the clean-job tests. */
public final class CleanScreens {

    /** Writes size zero bytes to the path under the external storage; callers that need an age set it on the returned file. */
    public static File write(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Installs an app with its label (or none), ApplicationInfo flags, and install and update time. */
    public static void install(String packageName, String label, int flags, long installed) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = installed;
        info.lastUpdateTime = installed;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Finds the list row (the RecyclerView's child) that holds a TextView showing text, or null. */
    public static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Creates, starts and resumes the screen; attaches its window (layout, drawing) only when shown is true. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent, boolean shown) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
        return shown ? controller.visible() : controller;
    }

    /** Waits (real time, for RxJava timers) until the screen starts another one. */
    public static Intent awaitStarted(Activity activity) throws Exception {
        for (int i = 0; i < 400 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the background tasks (TaskExecutor) finish and runs what they posted to the main thread. */
    public static void settle() throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (i > 2 && TaskExecutor.executor.getActiveCount() == 0 && TaskExecutor.executor.getQueue().isEmpty()) {
                break;
            }
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
