package com.cyvirex.beisu.ui.activity.permission;

import sdk.ads.gate.AdGate;
import sdk.permission.request.callback.DialogResultCallback;

import java.util.List;

public final class LockerCompleteListener implements DialogResultCallback {

    public static final LockerCompleteListener instance = new LockerCompleteListener();

    @Override
    public final void onResult(List<String> permissions) {
        AdGate.enabled = false;
    }
}
