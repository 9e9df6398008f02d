/*
 * Runs the SDK's start-up. initialize checks the application, the process and the channel,
 * re-registers the broadcast receiver, and then either applies a cached, unexpired config on the
 * calling thread or starts a chain of network tasks. In that chain, TokenRequestTask fetches and
 * saves a login token when none is cached and then calls fetchConfig. ConfigRequestTask posts the
 * encrypted device and app fields, decrypts the reply into a DataModel, caches it and may start
 * KeyRequestTask. Callers get results through the shared static listeners list, which
 * InitSuccessTask or InitFailTask drain on the main thread while setting initFlag; each request
 * and response is also reported as an API log event.
 */
package app.sdk.init;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.text.TextHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.library.bi.BiPlatform;
import com.qq.e.comm.util.StringUtil;
import com.squareup.component.common.core.model.ApiState;
import com.squareup.component.common.core.model.BaseResponse;
import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.model.KeyModel;
import com.squareup.component.common.core.model.RequestModel;
import com.squareup.component.common.core.model.UserModel;
import com.squareup.component.common.core.model.error.ErrorInfo;
import com.squareup.component.common.core.model.error.SdkError;
import com.squareup.component.common.core.model.track.ApiEventModel;
import com.squareup.component.common.core.model.track.CoreEventType;
import com.squareup.component.common.core.net.CoreExecutor;
import com.squareup.component.common.core.net.ExHttpURLConnection;
import com.squareup.component.common.core.net.IHttpCallback;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;
import com.squareup.component.common.core.publish.InitConfiguration;
import com.squareup.component.common.core.publish.SdkInitListener;
import com.squareup.component.common.core.util.ApiRequestBody;
import com.squareup.component.common.core.util.ApplicationInfos;
import com.squareup.component.common.core.util.DeviceUtilsKt;
import com.squareup.component.common.core.util.EncryptUtils;
import com.squareup.component.common.core.util.LogUtils;
import com.squareup.component.common.core.util.MD5Util;

import lib.common.device.AppSignatureUtils;
import lib.receiver.ReceiverRegistrar;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All state is static and the class has no instance fields, so every instance sees the same flag,
 * listener list and receiver list; instances exist only so the non-static task classes can call
 * the outer methods.
 */
public class SdkManager {
    /**
     * Set to true on the cached path in initialize and in InitSuccessTask, and set to false in
     * InitFailTask; it records the last outcome, not whether a request is running.
     */
    public static final AtomicBoolean initFlag = new AtomicBoolean(false);

    /**
     * A CopyOnWriteArrayList, so initialize can add listeners on the caller's thread while a task
     * iterates; each loop walks a snapshot taken when it starts.
     */
    public static final List<SdkInitListener> listeners;

    /**
     * Soft references keep this list from holding the receivers strongly; an entry whose referent
     * was cleared is skipped and then dropped by the next registerReceiver.
     */
    public static final ArrayList<SoftReference<BroadcastReceiver>> receivers;

    static {
        listeners = new CopyOnWriteArrayList<>();
        receivers = new ArrayList<>();
    }

    public static AtomicBoolean getInitFlag() {
        return initFlag;
    }

    public static List<SdkInitListener> getListeners() {
        return listeners;
    }

    public SdkManager() {
    }


    /**
     * Returns the one instance held by SingletonHolder; the JVM's class-initialisation rules
     * create INSTANCE exactly once, on first use, even when several threads call this at once.
     */
    public static SdkManager getInstance() {
        return SingletonHolder.getInstance();
    }


    public static class SingletonHolder {
        public static final SdkManager INSTANCE = new SdkManager();

        public static SdkManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Only wraps the receiver; it does not register it with any context.
     */
    public static void addReceiver(BroadcastReceiver receiver) {
        receivers.add(new SoftReference<>(receiver));
    }

    /**
     * 注册广播
     */
    public static void registerReceiver(Context context) {
        // Unregisters every receiver still reachable before registering a new one, so repeated
        // initialize calls keep at most one receiver from this list registered. Android throws
        // IllegalArgumentException for a receiver that is not registered, so failures are logged
        // and the loop goes on.
        for (SoftReference<BroadcastReceiver> softReference : receivers) {
            BroadcastReceiver receiver = softReference.get();
            if (receiver != null) {
                try {
                    LogUtils.e(TextHelper.decode(""), TextHelper.decode(""));
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    LogUtils.e(TextHelper.decode(""),
                            TextHelper.decode("") + e.getMessage());
                }
            }
        }
        // Clearing after the loop also removes entries whose soft reference was already cleared.
        receivers.clear();
        // The returned registrar is itself a BroadcastReceiver, which is why it can be stored for
        // the next unregister pass.
        ReceiverRegistrar registrar = ReceiverRegistrar.registerReceiver(context);
        LogUtils.e(TextHelper.decode(""), TextHelper.decode("") + registrar.getReceiverInfo());
        addReceiver(registrar);
    }

    /**
     * Builds the response part of the token event from the state: on success the raw text is
     * parsed as JSON, and on failure the message is placed between two decoded fragments and
     * parsed. Any other state, such as READY_TO_SEND, leaves configJson null, so the event carries
     * no response.
     */
    public final void reportTokenState(ApiState state, String responseData, InitConfiguration configuration) {
        JsonObject configJson;

        if (state == ApiState.SEND_SUCCESS) {
            configJson = new Gson().fromJson(responseData, JsonObject.class);
        } else {
            configJson = null;
        }

        if (state == ApiState.SEND_FAIL) {
            configJson = new Gson().fromJson(TextHelper.decode("") + responseData
                    + TextHelper.decode(""), JsonObject.class);
        }

        trackApiEvent(TextHelper.decode(""), state, null, configJson, configuration);
    }

    /**
     * Logs the outgoing token request as READY_TO_SEND with the request JSON and no response.
     */
    public final void reportTokenRequest(String requestData, InitConfiguration configuration) {
        JsonObject jsonObject = new Gson().fromJson(requestData, JsonObject.class);
        trackApiEvent(TextHelper.decode(""), ApiState.READY_TO_SEND, jsonObject, null, configuration);
    }

    /**
     * Parses a success payload as BaseResponse<DataModel> and nulls four sub-configs before
     * reporting, so the event carries only the rest of the data. Gson leaves out null fields by
     * default, so those four are missing from the JsonObject.
     */
    public final void reportConfigState(ApiState state, String responseData, InitConfiguration configuration) {
        JsonObject configJson = null;
        if (state == ApiState.SEND_SUCCESS) {
            Type type = new TypeToken<BaseResponse<DataModel>>() {
            }.getType();
            BaseResponse<DataModel> baseResponse = new Gson().fromJson(responseData, type);
            if (baseResponse != null && baseResponse.getData() != null) {
                baseResponse.getData().setGameConfig(null);
                baseResponse.getData().setWhiteList(null);
                baseResponse.getData().setInAppGuideConfig(null);
                baseResponse.getData().setInAppModuleConfig(null);
                configJson = new Gson().fromJson(new Gson().toJson(baseResponse.getData()), JsonObject.class);
            }
        }

        // Also runs on success when the parse gave no data, so every call reports some response
        // object; in that case it holds the wrapped raw text.
        if (state == ApiState.SEND_FAIL || configJson == null) {
            configJson = new Gson().fromJson(TextHelper.decode("") + responseData
                    + TextHelper.decode(""), JsonObject.class);
        }

        trackApiEvent(TextHelper.decode(""), state, null, configJson, configuration);
    }

    /**
     * Works the same way as reportTokenState, but for the key request.
     */
    public final void reportKeyState(ApiState state, String responseData, InitConfiguration configuration) {
        JsonObject configJson;

        if (state == ApiState.SEND_SUCCESS) {
            configJson = new Gson().fromJson(responseData, JsonObject.class);
        } else {
            configJson = null;
        }

        if (state == ApiState.SEND_FAIL) {
            configJson = new Gson().fromJson(TextHelper.decode("") + responseData
                    + TextHelper.decode(""), JsonObject.class);
        }

        trackApiEvent(TextHelper.decode(""), state, null, configJson, configuration);
    }

    /**
     * Records the outgoing key request as READY_TO_SEND.
     */
    public final void reportKeyRequest(String requestData, InitConfiguration configuration) {
        JsonObject jsonObject = new Gson().fromJson(requestData, JsonObject.class);
        trackApiEvent(TextHelper.decode(""), ApiState.READY_TO_SEND, jsonObject, null, configuration);
    }

    /**
     * Parses the request into a RequestModel to remove one data entry, then turns it back into
     * JSON, so that entry is missing only from the reported event. The requestData must parse to a
     * RequestModel whose data is non-null; otherwise a NullPointerException reaches the caller,
     * where ConfigRequestTask's catch turns it into a failure.
     */
    public final void reportRequest(String requestData, InitConfiguration configuration) {
        RequestModel requestModel = new Gson().fromJson(requestData, RequestModel.class);
        requestModel.getData().remove(TextHelper.decode(""));
        requestData = new Gson().toJson(requestModel);
        JsonObject jsonObject = new Gson().fromJson(requestData, JsonObject.class);
        trackApiEvent(TextHelper.decode(""), ApiState.READY_TO_SEND, jsonObject, null, configuration);
    }


    /**
     * Wraps the API call in an ApiEventModel under the API_LOG event name and hands it to
     * Bi.track. apiState and configuration are dereferenced here, so neither may be null; the two
     * JSON arguments may be null.
     */
    public final void trackApiEvent(String apiAction, ApiState apiState, JsonObject requestData, JsonObject responseData, InitConfiguration configuration) {
        BiEventModel<ApiEventModel> biEventModel = new BiEventModel<>();
        ApiEventModel apiEventModel = new ApiEventModel();
        apiEventModel.setApiAction(apiAction);
        apiEventModel.setApiState(apiState.getStateName());
        apiEventModel.setApiRequestParamsObj(requestData);
        apiEventModel.setApiResponseObj(responseData);
        apiEventModel.setApiScenes(configuration.getInitScenes());
        biEventModel.setEventName(CoreEventType.API_LOG.getEventName());
        biEventModel.setPropertiesObject(apiEventModel);
        Bi.track(biEventModel, BiPlatform.ZIYAN);
    }

    public void initialize(Application application, InitConfiguration configuration, SdkInitListener initListener) {
        // A null application fails at once, before anything is stored globally, and the listener
        // is not added to the list.
        if (application == null) {
            if (initListener != null) {
                initListener.onFail(new SdkError(TextHelper.decode("")));
            }
            Log.e(TextHelper.decode(""), TextHelper.decode(""));
            return;
        }

        // Stored before the later checks, so utilities that read the global application work for
        // the rest of the start-up.
        ApplicationInfos.getInstance().setApplication(application);

        // Only the main process goes on; any other process gets onFail and does not register a
        // receiver or start requests.
        if (!DeviceUtilsKt.isMainProcess(application)) {
            LogUtils.e(TextHelper.decode(""), TextHelper.decode(""));
            if (initListener != null) {
                initListener.onFail(new SdkError(TextHelper.decode("")));
            }
            return;
        }

        // The channel is required because later steps read it for the request body and the privacy
        // check; configuration itself must be non-null, or this line throws.
        if (TextUtils.isEmpty(configuration.getChannel())) {
            Log.e(TextHelper.decode(""),
                    TextHelper.decode(""));
            if (initListener != null) {
                initListener.onFail(new SdkError(TextHelper.decode("")));
            }
            return;
        }

        // Re-registration happens on every call that passes the checks, even when the cached
        // config is used.
        registerReceiver(application);

        // Added before any task is submitted, so an async success or failure reaches this
        // listener; a null listener is stored but skipped when listeners are notified.
        listeners.add(initListener);
        // An expired config always goes to the network; an unexpired one is reused only if the
        // cache holds non-empty response data.
        if (isConfigExpired()) {
            fetchTokenIfMissing(application, configuration);
        } else {
            String cachedConfig = CoreCacheManagerKt.getResponseData();
            if (TextUtils.isEmpty(cachedConfig)) {
                fetchTokenIfMissing(application, configuration);
            } else {
                // On the cached path the listener is removed again and onSuccess runs on the
                // calling thread. Other listeners still waiting for a network result are not
                // notified here.
                DataModel dataModel = new Gson().fromJson(cachedConfig, DataModel.class);
                listeners.remove(initListener);
                initFlag.set(true);
                ConfigApplier.apply(application, dataModel);
                if (initListener != null) {
                    initListener.onSuccess();
                }
            }
        }
    }

    /**
     * Expired when the last update plus the strategy interval, in minutes, is no later than now.
     * For example, an interval of 30 gives 1,800,000 ms; with updateTime 1,000,000 and now
     * 2,800,000 the sum equals now, so the config counts as expired. An interval of 0 makes any
     * past update expired.
     */
    public final boolean isConfigExpired() {
        int interval = CoreCacheManagerKt.getStrategyOutTime();
        long intervalMillis = TimeUnit.MINUTES.toMillis(interval);
        if (CoreCacheManagerKt.getUpdateTime() + intervalMillis <= System.currentTimeMillis()) {
            return true;
        }
        LogUtils.i(TextHelper.decode(""),
                TextHelper.decode(""));
        return false;
    }

    /**
     * With no cached token, the token task runs first and calls fetchConfig itself after saving
     * the token; with a cached token, the config request is sent directly.
     */
    public final void fetchTokenIfMissing(Application application, InitConfiguration configuration) {
        if (StringUtil.isEmpty(CoreCacheManagerKt.getLocalToken())) {
            fetchTokenNow(application, configuration);
        } else {
            fetchConfig(application, configuration);
        }
    }

    /**
     * Token requests use the immediate-network pool, while config and key requests use the regular
     * network pool.
     */
    public final void fetchTokenNow(Application application, InitConfiguration configuration) {
        CoreExecutor.getInstance().getExecutorSupplier()
                .forImmediateNetworkTasks()
                .submit(new TokenRequestTask(application, configuration));
    }

    public final void requestKeys(Application application, InitConfiguration configuration) {
        CoreExecutor.getInstance().getExecutorSupplier()
                .forNetworkTasks()
                .submit(new KeyRequestTask(application, configuration));
    }

    public final void fetchConfig(Application application, InitConfiguration configuration) {
        CoreExecutor.getInstance().getExecutorSupplier()
                .forNetworkTasks()
                .submit(new ConfigRequestTask(application, configuration));
    }

    /**
     * Saves the config, then posts InitSuccessTask to the main thread, so listeners are always
     * notified on the main thread.
     */
    public final void onConfigReceived(Application application, DataModel dataModel) {
        LogUtils.i(TextHelper.decode(""), TextHelper.decode(""));
        CoreCacheManagerKt.saveConfigData(dataModel);
        InitSuccessTask task = new InitSuccessTask(application, dataModel);
        CoreExecutor.getInstance().getExecutorSupplier()
                .forMainThreadTasks()
                .execute(task);
    }

    /**
     * Posts InitFailTask to the main thread; every failure path in the tasks ends here.
     */
    public final void notifyFailure(Application application, SdkError error) {
        CoreExecutor.getInstance().getExecutorSupplier()
                .forMainThreadTasks()
                .execute(new InitFailTask(error));
    }

    /**
     * Stores the sandbox flag on every call, since each task calls this first. Sandbox mode wins
     * over a configured host, and an empty initHost falls back to the default decoded host.
     */
    public final String resolveHost(InitConfiguration configuration) {
        CoreCacheManagerKt.saveSandBox(configuration.isSandbox());
        String host;
        if (configuration.isSandbox()) {
            host = TextHelper.decode("");
        } else if (!TextUtils.isEmpty(configuration.getInitHost())) {
            host = configuration.getInitHost();
        } else {
            host = TextHelper.decode("");
        }
        return host;
    }

    /**
     * True when the channel contains a decoded marker or the user has agreed to privacy; channel
     * must be non-null. This decides whether the device identifiers are sent.
     */
    public final boolean isPrivacyAllowed(String channel) {
        return channel.contains(TextHelper.decode("")) || CoreCacheManagerKt.isAgreePrivacy();
    }


    /**
     * Runs on the main thread: it sets the flag, applies the config, notifies each non-null
     * listener and clears the list, so a later completion does not notify the same listeners
     * twice.
     */
    public static class InitSuccessTask implements Runnable {

        public final Application application;
        public final DataModel model;

        public InitSuccessTask(Application application, DataModel dataModel) {
            this.application = application;
            this.model = dataModel;
        }

        @Override
        public void run() {
            getInitFlag().set(true);
            ConfigApplier.apply(application, model);
            for (SdkInitListener listener : getListeners()) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
            getListeners().clear();
        }
    }


    /**
     * The failure counterpart of InitSuccessTask: it clears the flag, passes the error to each
     * non-null listener and empties the list.
     */
    public static class InitFailTask implements Runnable {
        public final SdkError error;

        public InitFailTask(SdkError error) {
            this.error = error;
        }

        @Override
        public void run() {
            LogUtils.i(TextHelper.decode(""),
                    TextHelper.decode("") + error);

            getInitFlag().set(false);
            for (SdkInitListener listener : getListeners()) {
                if (listener != null) {
                    listener.onFail(error);
                }
            }
            getListeners().clear();
        }
    }


    /**
     * An inner class so that run can call the outer instance's report, fetch and notify methods.
     */
    public class ConfigRequestTask implements Runnable {
        public final Application application;
        public final InitConfiguration configuration;

        public ConfigRequestTask(Application application, InitConfiguration configuration) {

            this.application = application;
            this.configuration = configuration;
        }

        @Override
        public void run() {
            try {
                String domain = resolveHost(configuration);
                // The request id is the current time in milliseconds, captured once, because the
                // same value must go into the body and into the key that later decrypts the
                // payload.
                String requestId = String.valueOf(System.currentTimeMillis());
                String version = configuration.getVersion();
                // Falls back to the app's version name when the configuration gives no version.
                if (TextUtils.isEmpty(version)) {
                    version = AppSignatureUtils.getVersionName(application);
                }
                // The three device identifiers are filled only when isPrivacyAllowed is true;
                // otherwise their keys are still sent, with empty strings, and the filtered
                // package name follows the same rule.
                KeyModel keyModel = KeyModel.create()
                        .of(TextHelper.decode(""), DeviceUtilsKt.getAndroidId(application))
                        .of(TextHelper.decode(""), application.getPackageName())
                        .of(TextHelper.decode(""), configuration.getChannel())
                        .of(TextHelper.decode(""), version)
                        .of(TextHelper.decode(""), TextHelper.decode(""))
                        .of(TextHelper.decode(""), getFilteredPackageName(application, configuration.getChannel()))
                        .of(TextHelper.decode(""), DeviceUtilsKt.getManufacturer())
                        .of(TextHelper.decode(""),
                                CoreCacheManagerKt.getTrack() == null ? "" : CoreCacheManagerKt.getTrack().getSource())
                        .of(TextHelper.decode(""),
                                isPrivacyAllowed(configuration.getChannel()) ? DeviceUtilsKt.getUniqueID(application) : "")
                        .of(TextHelper.decode(""),
                                isPrivacyAllowed(configuration.getChannel()) ? AppSignatureUtils.getDeviceId(application) : "")
                        .of(TextHelper.decode(""),
                                isPrivacyAllowed(configuration.getChannel()) ? AppSignatureUtils.getSerial(application) : "")
                        .of(TextHelper.decode(""), AppSignatureUtils.getBuildInfo())
                        .of(TextHelper.decode(""), Build.VERSION.RELEASE)
                        .of(TextHelper.decode(""), TextHelper.decode(""));

                RequestModel baseRequest = new RequestModel(TextHelper.decode(""), keyModel,
                        application.getPackageName());
                // reportData is used for the log and the report; reportRequest works on a parsed
                // copy, so the field it removes is still sent in requestBody.
                String reportData = baseRequest.toString();

                String beforeString = TextHelper.decode("") + reportData;

                LogUtils.i(TextHelper.decode(""), beforeString);

                reportRequest(reportData, configuration);

                // Carries the cached login token; the whole body is encrypted with the
                // configuration key before it is posted.
                ApiRequestBody requestBody = ApiRequestBody.builder()
                        .action(TextHelper.decode(""))
                        .packageName(application.getPackageName())
                        .requestId(requestId)
                        .token(CoreCacheManagerKt.getLocalToken())
                        .data(keyModel.getMap())
                        .build();
                String dataString = requestBody.toEncryptString(configuration.getKey());

                ExHttpURLConnection.requestPost(domain, dataString, new IHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The outer reply is decrypted with the configuration key; its data field
                        // is a second encrypted layer that is handled below.
                        String responseData = EncryptUtils.decodeAESCompress(configuration.getKey(), response);
                        LogUtils.i(TextHelper.decode(""), TextHelper.decode("") + responseData);
                        Type type = new TypeToken<BaseResponse<String>>() {
                        }.getType();
                        BaseResponse<String> baseResponse = new Gson().fromJson(responseData, type);
                        // A reply that does not parse at all is treated as having no config.
                        if (baseResponse == null) {
                            notifyFailure(application, new SdkError(ErrorInfo.CODE_NO_AD_CONFIG.getErrorMsg()));
                            return;
                        }
                        // An invalid-token code starts a fresh token request, which saves a new
                        // token and calls fetchConfig again; the listeners stay registered until a
                        // later success or failure.
                        if (baseResponse.getCode() != null &&
                                baseResponse.getCode().longValue() == ErrorInfo.INVALID_LOGIN_TOKEN.getCode()) {
                            fetchTokenNow(application, configuration);
                        } else if (baseResponse.getData() == null) {
                            // With any other code and no data, the whole decrypted reply becomes
                            // the error message.
                            SdkError error = new SdkError(responseData);
                            notifyFailure(application, error);
                        } else {
                            // the payload is encrypted with a key derived from action, request id and package name
                            String key = MD5Util.md5Hex(String.format(TextHelper.decode(""),
                                    TextHelper.decode(""), requestId, application.getPackageName()));

                            String dataStr = EncryptUtils.decodeAESCompress(key, baseResponse.getData());
                            DataModel dataModel = new Gson().fromJson(dataStr, DataModel.class);
                            // A payload that does not decode to a DataModel fails with the
                            // no-config error, and the raw encrypted response is logged.
                            if (dataModel == null) {
                                LogUtils.e(TextHelper.decode(""),
                                        TextHelper.decode("") + response);
                                SdkError error = new SdkError(ErrorInfo.CODE_NO_AD_CONFIG.getErrorMsg());
                                notifyFailure(application, error);
                                return;
                            }

                            // Reported and cached before the id binding and the key request, so
                            // those steps run only for a usable config.
                            reportConfigState(ApiState.SEND_SUCCESS, new Gson().toJson(dataModel), configuration);
                            CoreCacheManagerKt.saveConfigData(dataModel);
                            // The binding runs only for a non-empty id; TextUtils.isEmpty already
                            // treats null as empty.
                            if (dataModel.getBaiduId() != null && !TextUtils.isEmpty(dataModel.getBaiduId())) {
                                lib.common.stat.LogUtils.bindBaiduId(application, dataModel.getBaiduId());
                            }
                            // The key request runs on its own pool task, and its outcome never
                            // reaches the init listeners.
                            if (dataModel.getKeyEvent()) {
                                LogUtils.i(TextHelper.decode(""),
                                        TextHelper.decode(""));
                                requestKeys(application, configuration);
                            }
                            // Completes start-up: the config is saved again and the success task
                            // is posted to the main thread.
                            onConfigReceived(application, dataModel);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // The error text is the code followed directly by the message; for
                        // example, 500 and "timeout" give "500timeout".
                        reportConfigState(ApiState.SEND_FAIL, message, configuration);
                        SdkError error = new SdkError(errorCode + message);
                        notifyFailure(application, error);
                    }
                });
            } catch (Exception e) {
                LogUtils.e(TextHelper.decode(""),
                        TextHelper.decode("")
                                + e.getLocalizedMessage());
                SdkError error = new SdkError(e.getLocalizedMessage());
                notifyFailure(application, error);
            }
        }

        /**
         * Returns an empty string without privacy consent. Otherwise it takes the string form of
         * the filtered package result and removes every occurrence of two decoded fragments.
         */
        public final String getFilteredPackageName(Context context, String channel) {
            boolean isPermitted = isPrivacyAllowed(channel);
            String privacyId = "";
            if (isPermitted) {
                privacyId = DeviceUtilsKt.getFilterPackageName(context)
                        .toString()
                        .replace(TextHelper.decode(""), "")
                        .replace(TextHelper.decode(""), "");
            }
            return privacyId;
        }
    }


    /**
     * Gets the login token the config request needs; it runs only when no token is cached.
     */
    public class TokenRequestTask implements Runnable {
        public final Application application;
        public final InitConfiguration configuration;

        public TokenRequestTask(Application app, InitConfiguration config) {
            application = app;
            configuration = config;
        }

        @Override
        public void run() {
            try {
                String apiBase = resolveHost(configuration);
                // The uid doubles as the request id and as part of the derived key, so it is read
                // once.
                String uid = String.valueOf(System.currentTimeMillis());
                // Sends only the Android ID and a fixed integer 8 under a second key.
                KeyModel requestData = KeyModel.create()
                        .of(TextHelper.decode(""), DeviceUtilsKt.getAndroidId(application))
                        .of(TextHelper.decode(""), 8);
                RequestModel baseRequest = new RequestModel(TextHelper.decode(""), requestData,
                        application.getPackageName());
                String reportData = baseRequest.toString();

                String beforeLogin = TextHelper.decode("") + reportData;

                LogUtils.i(TextHelper.decode(""), beforeLogin);

                reportTokenRequest(reportData, configuration);
                // Unlike the config and key bodies, this one has no token, because none exists
                // yet.
                ApiRequestBody requestBody = ApiRequestBody.builder()
                        .action(TextHelper.decode(""))
                        .packageName(application.getPackageName())
                        .requestId(uid)
                        .data(requestData.getMap())
                        .build();
                String dataString = requestBody.toEncryptString(configuration.getKey());

                ExHttpURLConnection.requestPost(apiBase, dataString, new IHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        String responseData = EncryptUtils.decodeAESCompress(configuration.getKey(), response);
                        Type type = new TypeToken<BaseResponse<String>>() {
                        }.getType();
                        BaseResponse<String> baseResponse = new Gson().fromJson(responseData, type);
                        // A missing reply or data field fails start-up with the no-config error.
                        if (baseResponse == null || baseResponse.getData() == null) {
                            LogUtils.e(TextHelper.decode(""),
                                    TextHelper.decode("") + response);
                            SdkError error = new SdkError(ErrorInfo.CODE_NO_AD_CONFIG.getErrorMsg());
                            notifyFailure(application, error);
                            return;
                        }

                        // The payload key is the MD5 hex of a formatted string built from a
                        // decoded fragment, the uid and the package name; a different uid would
                        // give a key that cannot decrypt the data.
                        String key = MD5Util.md5Hex(String.format(TextHelper.decode(""),
                                TextHelper.decode(""), uid, application.getPackageName()));

                        String dataStr = EncryptUtils.decodeAESCompress(key, baseResponse.getData());
                        reportTokenState(ApiState.SEND_SUCCESS, dataStr, configuration);
                        // the decoded response carries the login token, so it is not written to the log
                        LogUtils.i(TextHelper.decode(""), TextHelper.decode(""));
                        UserModel userModel = new Gson().fromJson(dataStr, UserModel.class);
                        // The token is saved before fetchConfig because the config task reads it
                        // from the cache when it builds its body.
                        CoreCacheManagerKt.saveToken(userModel.getToken());
                        fetchConfig(application, configuration);
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // Transport failures are reported and passed on with the message alone.
                        reportTokenState(ApiState.SEND_FAIL, message, configuration);
                        SdkError error = new SdkError(message);
                        notifyFailure(application, error);
                    }
                });
            } catch (Exception e) {
                LogUtils.e(TextHelper.decode(""),
                        TextHelper.decode("") + e.getLocalizedMessage());
                SdkError error = new SdkError(e.getLocalizedMessage());
                notifyFailure(application, error);
            }
        }
    }


    /**
     * Sends the Android ID, the package name and the cached track source and advertiser, then
     * passes the decrypted reply to Bi.initKeyEvent; it never notifies the init listeners.
     */
    public class KeyRequestTask implements Runnable {

        public final Application application;
        public final InitConfiguration configuration;

        public KeyRequestTask(Application application, InitConfiguration configuration) {

            this.application = application;
            this.configuration = configuration;
        }

        @Override
        public void run() {
            try {
                // Uses the same host and request-id rules as the config request.
                String domain = resolveHost(configuration);
                String requestId = String.valueOf(System.currentTimeMillis());
                KeyModel keyModel = KeyModel.create()
                        .of(TextHelper.decode(""), DeviceUtilsKt.getAndroidId(application))
                        .of(TextHelper.decode(""), application.getPackageName())
                        .of(TextHelper.decode(""),
                                CoreCacheManagerKt.getTrack() == null ? "" : CoreCacheManagerKt.getTrack().getSource())
                        .of(TextHelper.decode(""),
                                CoreCacheManagerKt.getTrack() == null ? "" : CoreCacheManagerKt.getTrack().getAdvertiser());
                RequestModel baseRequest = new RequestModel(TextHelper.decode(""), keyModel,
                        application.getPackageName());
                String reportData = baseRequest.toString();

                String beforeRequestKeys = TextHelper.decode("") + reportData;

                LogUtils.i(TextHelper.decode(""), beforeRequestKeys);

                reportKeyRequest(reportData, configuration);
                ApiRequestBody requestBody = ApiRequestBody.builder()
                        .action(TextHelper.decode(""))
                        .packageName(application.getPackageName())
                        .requestId(requestId)
                        .token(CoreCacheManagerKt.getLocalToken())
                        .data(keyModel.getMap())
                        .build();
                String dataString = requestBody.toEncryptString(configuration.getKey());

                ExHttpURLConnection.requestPost(domain, dataString, new IHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        String responseData = EncryptUtils.decodeAESCompress(configuration.getKey(), response);
                        Type type = new TypeToken<BaseResponse<String>>() {
                        }.getType();
                        BaseResponse<String> baseResponse = new Gson().fromJson(responseData, type);
                        // A reply without data is ignored without a report or a log entry.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            String key = MD5Util.md5Hex(String.format(TextHelper.decode(""),
                                    TextHelper.decode(""), requestId,
                                    application.getPackageName()));
                            String temp = EncryptUtils.decodeAESCompress(key, baseResponse.getData());
                            LogUtils.i(TextHelper.decode(""), TextHelper.decode("") + temp);
                            reportKeyState(ApiState.SEND_SUCCESS, temp, configuration);
                            Bi.initKeyEvent(application, temp);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // Failures are reported and logged only; start-up has already finished or
                        // will finish through the config path.
                        reportKeyState(ApiState.SEND_FAIL, message, configuration);
                        LogUtils.e(TextHelper.decode(""),
                                TextHelper.decode("")
                                        + errorCode + message);
                    }
                });
            } catch (Exception e) {
                // Exceptions here are logged only; no listener is notified.
                LogUtils.e(TextHelper.decode(""),
                        TextHelper.decode("")
                                + e.getLocalizedMessage());
                SdkError error = new SdkError(ErrorInfo.CODE_INVALID_REQUEST.getErrorMsg());
            }
        }
    }

}
