package com.cyvirex.beisu.ui.activity.manager;

import app.ads.core.AdGate;
import app.permission.dialog.callback.DialogResultCallback;

import java.util.List;

/**
 *应用管理权限
 */
public final class PermissionResetCallback implements DialogResultCallback {
    public static final PermissionResetCallback INSTANCE = new PermissionResetCallback();

    @Override
    public final void onResult(List<String> list) {
        AdGate.permissionDialogShowing = false;
    }

}
