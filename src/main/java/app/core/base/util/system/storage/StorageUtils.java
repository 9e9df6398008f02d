package app.core.base.util.system.storage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Device temperature and the app's cache files (used by CPU cool).
 */
public final class StorageUtils {
    private static final String THERMAL_DIR = "/sys/class/thermal";

    private StorageUtils() {
    }

    /**
     * The CPU temperature in degrees Celsius from the first readable CPU thermal zone; the battery
     * temperature when no zone can be read; 0 when neither is known.
     */
    public static float getCpuTemperature(Context context) {
        File[] zones = new File(THERMAL_DIR).listFiles();
        if (zones != null) {
            for (File zone : zones) {
                if (!zone.getName().startsWith("thermal_zone")) {
                    continue;
                }
                String type = readLine(new File(zone, "type"));
                if (type == null || !type.toLowerCase().contains("cpu")) {
                    continue;
                }
                String temp = readLine(new File(zone, "temp"));
                try {
                    float value = Float.parseFloat(temp.trim());
                    // most kernels report millidegrees
                    return value > 1000f ? value / 1000f : value;
                } catch (Exception ignored) {
                    // try the next zone
                }
            }
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int tenths = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            return tenths / 10f;
        }
        return 0f;
    }

    /** Deletes the app's cache files (internal and external cache directories). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    private static String readLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
