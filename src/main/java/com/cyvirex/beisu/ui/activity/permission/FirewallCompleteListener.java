package com.cyvirex.beisu.ui.activity.permission;

import sdk.ads.gate.AdGate;
import sdk.permission.request.callback.DialogResultCallback;

import java.util.List;

public final class FirewallCompleteListener implements DialogResultCallback {

    public static final FirewallCompleteListener instance = new FirewallCompleteListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.enabled = false;
    }
}
