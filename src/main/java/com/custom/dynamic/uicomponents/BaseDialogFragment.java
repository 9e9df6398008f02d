package com.custom.dynamic.uicomponents;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment driven by a UI model. The model is held in memory only: when the fragment is
 * re-created by the system without it (process death), the dialog closes itself.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {
    private T model;

    public void setModel(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (model == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return createDialog(model);
    }

    /** Builds the dialog for the model. */
    @NonNull
    protected abstract Dialog createDialog(@NonNull T model);
}
