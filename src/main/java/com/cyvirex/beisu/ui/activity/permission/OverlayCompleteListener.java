package com.cyvirex.beisu.ui.activity.permission;

import app.ads.core.AdGate;
import app.permission.dialog.callback.DialogResultCallback;

import java.util.List;

public final class OverlayCompleteListener implements DialogResultCallback {

    public static final OverlayCompleteListener instance = new OverlayCompleteListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.permissionDialogShowing = false;
    }
}
