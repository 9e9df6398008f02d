package com.cyvirex.beisu.ui.activity.notification;

import java.util.List;

import shared.permission.request.callback.DialogResultCallback;
import shared.runtime.state.AdGate;

public final class PermissionResetCallback implements DialogResultCallback {
    public static final PermissionResetCallback INSTANCE = new PermissionResetCallback();

    @Override
    public final void onResult(List<String> list) {
        AdGate.suppressed = false;
    }

    private PermissionResetCallback() {
    }
}
