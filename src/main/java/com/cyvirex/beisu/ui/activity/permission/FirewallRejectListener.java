package com.cyvirex.beisu.ui.activity.permission;

import sdk.ads.gate.AdGate;
import sdk.permission.request.callback.DialogResultCallback;

import java.util.List;

public final class FirewallRejectListener implements DialogResultCallback {

    public static final FirewallRejectListener instance = new FirewallRejectListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.enabled = false;
    }
}
