/*
 * Walks an ordered list of permission steps, skipping any already granted. It requests runtime
 * permissions through the system dialog and opens a settings screen for each special access. Each
 * result arriving with the shared request code resumes the walk at the saved index. When no step
 * is left, it drops the builder, removes itself from the parent fragment manager and calls the
 * builder's finish hook. setRequest has to run before the fragment is created, because onCreate
 * removes a fragment that has no builder.
 */
package app.permission.dialog.builder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view that asks for the missing steps one after the other: the runtime
 * permissions through the system dialog, each special access through its settings screen. When the
 * user comes back from the last one, it tells the builder and removes itself.
 */
public class PermissionRequestFragment extends Fragment {
    /**
     * One request code serves both permission dialogs and settings screens, so either kind of
     * result resumes the walk; results with any other code are ignored.
     */
    private static final int REQUEST_CODE = 0x5A1;

    private CleanDialogBuilder builder;
    private final List<PermissionStep> steps = new ArrayList<>();
    /**
     * Index of the next step to check; it is advanced before a step is asked, so coming back from
     * that step moves on instead of asking it again.
     */
    private int next;
    /**
     * Keeps onStart from restarting the walk each time the fragment starts again, for example
     * after returning from a settings screen.
     */
    private boolean started;

    void setRequest(CleanDialogBuilder builder, List<PermissionStep> steps) {
        this.builder = builder;
        this.steps.clear();
        this.steps.addAll(steps);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder is held only in memory, so a fragment re-created by the system arrives
        // without one and takes itself out.
        if (builder == null) {
            remove();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (builder != null && !started) {
            started = true;
            askNext();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            askNext();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            askNext();
        }
    }

    private void askNext() {
        while (next < steps.size()) {
            PermissionStep step = steps.get(next++);
            // Granted steps are skipped without leaving the loop, so several satisfied steps in a
            // row cost no dialog.
            if (step.isGranted(requireContext())) {
                continue;
            }
            if (step.kind == PermissionStep.Kind.RUNTIME) {
                requestPermissions(step.keys, REQUEST_CODE);
                return;
            }
            // If the step's own screen cannot be opened, the app details screen is tried; if that
            // fails as well, the loop moves on to the next step.
            if (open(step.settingsIntent(requireContext())) || open(PermissionStep.appDetailsIntent(requireContext()))) {
                return;
            }
        }
        // The builder is cleared before removal and notification, so a later call to askNext finds
        // null and the finish hook runs at most once.
        CleanDialogBuilder done = builder;
        builder = null;
        remove();
        if (done != null) {
            done.onRequestsFinished();
        }
    }

    private boolean open(Intent intent) {
        if (intent == null) {
            return false;
        }
        try {
            // The result comes back through onActivityResult with REQUEST_CODE, which continues
            // with the next step.
            startActivityForResult(intent, REQUEST_CODE);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void remove() {
        FragmentManager manager = getParentFragmentManager();
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
