package com.cyvirex.beisu.ui.activity.permission;

import app.ads.core.AdGate;
import app.permission.dialog.callback.DialogResultCallback;

import java.util.List;

public final class NotiRejectListener implements DialogResultCallback {

    public static final NotiRejectListener instance = new NotiRejectListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.permissionDialogShowing = false;
    }
}
