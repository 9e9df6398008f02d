/*
 * Application entry point. On process start it stores itself in a static field, initializes MMKV
 * and submits a ConfigUploadTask to the network executor. The task gets the app key from manifest
 * metadata and a callback that sets up the ad SDK for the application scene. initAdSdk can also be
 * called later with a listener and another scene; each call builds a fresh InitConfiguration from
 * the same metadata.
 */
package com.cyvirex.beisu.base;

import android.app.Application;

import com.squareup.component.common.core.net.CoreExecutor;
import com.squareup.component.common.core.publish.InitConfiguration;
import com.squareup.component.common.core.publish.InitScenes;
import com.squareup.component.common.core.publish.SdkInitListener;
import com.tencent.mmkv.MMKV;

import app.StringDecoder;
import app.core.util.ConfigUploadTask;
import app.meta.AppMetaData;
import app.sdk.init.SdkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainApplication extends Application {

    /**
     * Assigned at the start of onCreate, so reading it before the Application is created gives
     * null.
     */
    public static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV needs initialize before any of its instances are opened, so it runs ahead of the
        // other startup work.
        MMKV.initialize(this);
        // app key / signature check first; the ad SDK is set up once the check passes
        CoreExecutor.getInstance().getExecutorSupplier().forNetworkTasks().submit(
                new ConfigUploadTask(this, getAppKey(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Passes no listener, so nothing here hears the result of the
                        // application-scene setup.
                        initAdSdk(null, InitScenes.APPLICATION);
                        return Unit.INSTANCE;
                    }
                }));
    }

    /**
     * Sets up the ad-config SDK for the given scene; the listener hears its success or failure.
     */
    public void initAdSdk(SdkInitListener listener, InitScenes scenes) {
        InitConfiguration configuration = new InitConfiguration(scenes,
                AppMetaData.getMetaData(this, StringDecoder.decode("")), false, null, getAppKey(), null);
        SdkManager.getInstance().initialize(this, configuration, listener);
    }

    private String getAppKey() {
        // Missing metadata becomes an empty string, so the key from getAppKey is never null.
        String appKey = AppMetaData.getMetaData(this, StringDecoder.decode(""));
        return appKey != null ? appKey : "";
    }
}
