package com.cyvirex.beisu.base;

import android.os.Bundle;
import android.os.Looper;

import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.model.error.SdkError;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;
import com.squareup.component.common.core.publish.InitScenes;
import com.squareup.component.common.core.publish.SdkInitListener;
import com.squareup.component.common.core.util.ApplicationInfos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.util.MmkvStore;
import app.lib.log.LogUtils;
import app.sdk.init.SdkManager;
import lib.receiver.ReceiverRegistrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private final List<Object> results = new ArrayList<>();
    private final SdkInitListener listener = new SdkInitListener() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFail(SdkError error) {
            results.add(error);
        }
    };

    /** Gives the app its channel (a meta-data under a blank key). */
    private static void withChannel(MainApplication app) {
        Bundle meta = new Bundle();
        meta.putString("", "channel");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
    }

    @Test
    public void startChecksKeyAndAdSdkReportsFailure() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.instance);
        // The app-key check posts to a blank (hidden) address: it fails, so the result is stored as false.
        assertFalse(MmkvStore.companion.getInstance().getBoolean("", true));
        assertFalse(LogUtils.isEnabled());

        // The channel is a meta-data under a blank key: none here, so the set-up fails at once.
        app.initAdSdk(listener, InitScenes.APPLICATION);
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof SdkError);

        // With a channel: the keep-alive receiver is registered, the token request fails (no server) into the listener.
        withChannel(app);
        app.initAdSdk(listener, InitScenes.APPLICATION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertTrue(results.get(1) instanceof SdkError);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof ReceiverRegistrar));
    }

    @Test
    public void freshCachedConfigSetsUpAndLeavesNoListenerBehind() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        withChannel(app);
        ApplicationInfos.getInstance().setApplication(app);
        CoreCacheManagerKt.saveConfigData(new DataModel());
        app.initAdSdk(listener, InitScenes.APPLICATION);
        assertEquals(Arrays.asList("success"), results);
        assertTrue(SdkManager.getInitFlag().get());
        assertFalse(SdkManager.getListeners().contains(listener));
    }
}
