package com.cyvirex.beisu.ui.activity.notification;

import java.util.List;

import app.permission.dialog.callback.DialogResultCallback;
import app.ads.core.AdGate;

public final class PermissionResetCallback implements DialogResultCallback {
    public static final PermissionResetCallback INSTANCE = new PermissionResetCallback();

    @Override
    public final void onResult(List<String> list) {
        AdGate.permissionDialogShowing = false;
    }

    private PermissionResetCallback() {
    }
}
