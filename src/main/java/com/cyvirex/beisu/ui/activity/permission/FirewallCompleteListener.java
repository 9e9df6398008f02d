package com.cyvirex.beisu.ui.activity.permission;

import app.ads.core.AdGate;
import app.permission.dialog.callback.DialogResultCallback;

import java.util.List;

public final class FirewallCompleteListener implements DialogResultCallback {

    public static final FirewallCompleteListener instance = new FirewallCompleteListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.permissionDialogShowing = false;
    }
}
