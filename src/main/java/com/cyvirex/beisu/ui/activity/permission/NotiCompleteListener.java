package com.cyvirex.beisu.ui.activity.permission;

import app.ads.core.AdGate;
import app.permission.dialog.callback.DialogResultCallback;

import java.util.List;

public final class NotiCompleteListener implements DialogResultCallback {

    public static final NotiCompleteListener instance = new NotiCompleteListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.permissionDialogShowing = false;
    }
}
