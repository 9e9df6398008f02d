package app.permission.dialog.builder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.custom.permission.ui.LackPermissionActivity;

import java.util.ArrayList;
import java.util.List;

import app.permission.dialog.callback.DialogResultCallback;
import app.permission.dialog.config.DialogMode;

/**
 * The permission dialog. {@link #show()} checks what the app still misses: the storage permissions,
 * the accessibility service given to {@link #requireService(Class)}, usage access, notification
 * access, overlay, battery optimisation, and the screen-lock / vendor-op accesses on the
 * manufacturers the security screen offers them for. When nothing is missing the result callback
 * gets the granted list at once. Otherwise a dialog with the title, messages and provided content is
 * shown. On confirm the runtime permissions are requested and each missing special access opens its
 * system settings screen, one after the other; afterwards the result callback gets the permissions
 * granted then, and when something is still missing the target activity (the "permission missing"
 * screen) is started. Declining or cancelling the dialog gives the missing ones to the cancel callback.
 */
public final class CleanDialogBuilder {
    static final String TAG_DIALOG = PermissionDialogFragment.class.getName();
    static final String TAG_REQUEST = PermissionRequestFragment.class.getName();

    /** Supplies the dialog content; it gets the permissions that are already granted. */
    public interface ContentProvider {
        View provide(List<String> grantedPermissions);
    }

    private final FragmentActivity activity;
    private DialogMode mode = DialogMode.NONE;
    private Class<?> targetActivity;
    private String title;
    private String[] messages;
    private Class<?> serviceClass;
    private ContentProvider contentProvider;
    private boolean cancelable = true;
    private Boolean canceledOnTouchOutside;
    private DialogResultCallback resultCallback;
    private DialogResultCallback cancelCallback;

    private List<PermissionStep> steps;

    public CleanDialogBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public CleanDialogBuilder setMode(DialogMode mode) {
        this.mode = mode != null ? mode : DialogMode.NONE;
        return this;
    }

    public CleanDialogBuilder setTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public CleanDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CleanDialogBuilder setMessages(String[] messages) {
        this.messages = messages;
        return this;
    }

    public CleanDialogBuilder requireService(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
        return this;
    }

    public CleanDialogBuilder setContentProvider(ContentProvider contentProvider) {
        this.contentProvider = contentProvider;
        return this;
    }

    public CleanDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CleanDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CleanDialogBuilder setResultCallback(DialogResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public CleanDialogBuilder setCancelCallback(DialogResultCallback callback) {
        this.cancelCallback = callback;
        return this;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        steps = PermissionStep.collect(serviceClass);
        List<PermissionStep> missing = missingSteps(activity);
        if (missing.isEmpty()) {
            deliver(resultCallback, grantedKeys(activity));
            return;
        }
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.setBuilder(this);
        dialog.setCancelable(cancelable);
        dialog.show(activity.getSupportFragmentManager(), TAG_DIALOG);
    }

    // ---- used by PermissionDialogFragment / PermissionRequestFragment ----

    DialogMode getMode() {
        return mode;
    }

    String getTitle() {
        return title;
    }

    String[] getMessages() {
        return messages;
    }

    Boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    View provideContent() {
        return contentProvider != null ? contentProvider.provide(grantedKeys(activity)) : null;
    }

    /** The user confirmed: ask for everything still missing. */
    void onConfirmed() {
        List<PermissionStep> missing = missingSteps(activity);
        if (missing.isEmpty()) {
            onRequestsFinished();
            return;
        }
        PermissionRequestFragment request = new PermissionRequestFragment();
        request.setRequest(this, missing);
        activity.getSupportFragmentManager().beginTransaction()
                .add(request, TAG_REQUEST)
                .commitAllowingStateLoss();
    }

    /** The user declined or cancelled the dialog. */
    void onDeclined() {
        deliver(cancelCallback, deniedKeys(activity));
    }

    /**
     * Every step was asked for: the result callback gets what is granted now (the callers check
     * again what they need); when something is still missing the target screen is opened.
     */
    void onRequestsFinished() {
        deliver(resultCallback, grantedKeys(activity));
        Intent settings = firstMissingSettings(activity);
        if (settings != null && targetActivity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, targetActivity);
            intent.putExtra(LackPermissionActivity.EXTRA_SETTINGS_INTENT, settings);
            activity.startActivity(intent);
        }
    }

    private List<PermissionStep> missingSteps(Context context) {
        List<PermissionStep> missing = new ArrayList<>();
        for (PermissionStep step : steps) {
            if (!step.isGranted(context)) {
                missing.add(step);
            }
        }
        return missing;
    }

    private List<String> grantedKeys(Context context) {
        List<String> granted = new ArrayList<>();
        for (PermissionStep step : steps) {
            granted.addAll(step.grantedKeys(context));
        }
        return granted;
    }

    private List<String> deniedKeys(Context context) {
        List<String> denied = new ArrayList<>();
        for (PermissionStep step : steps) {
            denied.addAll(step.deniedKeys(context));
        }
        return denied;
    }

    /** The settings screen of the first access still missing (the app details for runtime permissions). */
    private Intent firstMissingSettings(Context context) {
        for (PermissionStep step : missingSteps(context)) {
            Intent intent = step.settingsIntent(context);
            return intent != null ? intent : PermissionStep.appDetailsIntent(context);
        }
        return null;
    }

    private static void deliver(DialogResultCallback callback, List<String> permissions) {
        if (callback != null) {
            callback.onResult(permissions);
        }
    }
}
