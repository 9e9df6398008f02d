package com.cyvirex.beisu.ui.activity.permission;

import sdk.ads.gate.AdGate;
import sdk.permission.request.callback.DialogResultCallback;

import java.util.List;

public final class AppListRejectListener implements DialogResultCallback {

    public static final AppListRejectListener instance = new AppListRejectListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.enabled = false;
    }
}
