/*
 * Describes one thing the permission flow can ask for and how to test it and open its screen.
 * collect builds the device-specific ordered list that the request fragment walks. isGranted
 * routes each kind to its checker. grantedKeys and deniedKeys split the keys for reporting.
 * settingsIntent picks the screen to open when a special access is missing.
 */
package app.permission.dialog.builder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.ManufacturerCheck;
import app.permission.dialog.check.ServiceRunningChecker;
import app.permission.dialog.config.PermissionConstants;
import app.runtime.permission.PermissionChecker;

/**
 * One thing the permission dialog can ask for: the runtime (storage) permissions, or one special
 * access that is granted on a system settings screen.
 */
final class PermissionStep {
    enum Kind { RUNTIME, ACCESSIBILITY, USAGE, NOTIFICATION, OVERLAY, BATTERY, LOCK, OPS }

    final Kind kind;
    /**
     * For RUNTIME these are the permission names passed to the system dialog. For other kinds, one
     * label is reported in the granted and denied lists, and for LOCK and OPS that label is a
     * settings action string.
     */
    final String[] keys;
    /**
     * Set only for ACCESSIBILITY, where it names the service whose enabled state is checked.
     */
    private final Class<?> serviceClass;

    private PermissionStep(Kind kind, Class<?> serviceClass, String... keys) {
        this.kind = kind;
        this.serviceClass = serviceClass;
        this.keys = keys;
    }

    /** The steps that apply on this device, in the order they are asked for. */
    static List<PermissionStep> collect(Class<?> serviceClass) {
        List<PermissionStep> steps = new ArrayList<>();
        // The runtime permissions always come first in the list, so the system dialog is shown
        // before any settings screen.
        steps.add(new PermissionStep(Kind.RUNTIME, null, PermissionConstants.requiredPermissions));
        if (serviceClass != null) {
            steps.add(new PermissionStep(Kind.ACCESSIBILITY, serviceClass, Manifest.permission.BIND_ACCESSIBILITY_SERVICE));
        }
        steps.add(new PermissionStep(Kind.USAGE, null, Manifest.permission.PACKAGE_USAGE_STATS));
        steps.add(new PermissionStep(Kind.NOTIFICATION, null, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE));
        // Overlay and battery-optimisation steps are added only on API 23 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            steps.add(new PermissionStep(Kind.OVERLAY, null, Manifest.permission.SYSTEM_ALERT_WINDOW));
            steps.add(new PermissionStep(Kind.BATTERY, null, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS));
        }
        // LOCK and OPS depend on the manufacturer checks, so the list length varies by device.
        if (ManufacturerCheck.isTargetManufacturer()) {
            steps.add(new PermissionStep(Kind.LOCK, null, Settings.ACTION_SECURITY_SETTINGS));
        }
        if (ManufacturerCheck.isKnownManufacturer()) {
            steps.add(new PermissionStep(Kind.OPS, null, Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        }
        return steps;
    }

    boolean isGranted(Context context) {
        switch (kind) {
            case RUNTIME:
                // This is true only when every runtime permission is granted, so one denied
                // permission makes the whole step count as missing.
                return PermissionChecker.hasPermissions(context, keys);
            case ACCESSIBILITY:
                return ServiceRunningChecker.isAccessibilityEnabled(context, serviceClass);
            case USAGE:
                return ServiceRunningChecker.isUsageStatsEnabled(context);
            case NOTIFICATION:
                return ServiceRunningChecker.isNotificationAccessEnabled(context);
            case OVERLAY:
                return ServiceRunningChecker.isOverlayEnabled(context);
            case BATTERY:
                return ServiceRunningChecker.isBatteryUnrestricted(context);
            case LOCK:
                return ServiceRunningChecker.isLockEnabled(context);
            case OPS:
                return ServiceRunningChecker.isOpsGranted(context);
            default:
                return true;
        }
    }

    /** The keys granted now (for RUNTIME each permission counts by itself). */
    List<String> grantedKeys(Context context) {
        // Runtime permissions are counted one by one. If READ is granted and WRITE denied, granted
        // is [READ] and deniedKeys gives [WRITE].
        if (kind == Kind.RUNTIME) {
            List<String> granted = new ArrayList<>();
            for (String permission : keys) {
                if (PermissionChecker.hasPermissions(context, permission)) {
                    granted.add(permission);
                }
            }
            return granted;
        }
        // Special accesses are all-or-nothing: either every key is reported as granted or none is.
        if (isGranted(context)) {
            List<String> granted = new ArrayList<>();
            Collections.addAll(granted, keys);
            return granted;
        }
        return new ArrayList<>();
    }

    List<String> deniedKeys(Context context) {
        List<String> denied = new ArrayList<>();
        // The denied keys are the step's keys minus the granted ones, kept in key order.
        List<String> granted = grantedKeys(context);
        for (String key : keys) {
            if (!granted.contains(key)) {
                denied.add(key);
            }
        }
        return denied;
    }

    /** The settings screen that grants this access; null for the runtime permissions. */
    Intent settingsIntent(Context context) {
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        switch (kind) {
            case ACCESSIBILITY:
                return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            case USAGE:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case NOTIFICATION:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case OVERLAY:
                // The overlay screen is opened for this app's package; the other screens are
                // generic.
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            case BATTERY:
                return new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            case LOCK:
                return new Intent(Settings.ACTION_SECURITY_SETTINGS);
            case OPS:
                return appDetailsIntent(context);
            default:
                // RUNTIME gets null here; the fragment handles that kind before ever asking for an
                // intent.
                return null;
        }
    }

    /**
     * Used for OPS and as the fragment's fallback when a step's own screen cannot be opened.
     */
    static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
