package com.cyvirex.beisu.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.speedtest.PingResult;
import app.core.speedtest.PingTester;
import app.core.speedtest.TestType;
import app.core.speedtest.TrafficStats;
import app.core.event.TypedPair;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 测速服务：依次进行 ping、下载和上传测试
 */
public class SpeedTestService extends IntentService {
    public static final String TAG = SpeedTestService.class.getCanonicalName();
    public static final String ACTION_START = StringDecoder.a("");


    public TrafficStats stats;


    public SpeedTestService() {
        super(StringDecoder.a(""));
        EventBus.getDefault().register(this);

    }

    public static void startSpeedTest(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_START);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    public final void runPingTest() {
        stats = new TrafficStats();
        PingResult pingResult =
                new PingResult(StringDecoder.a(""), 5, 5, new StringBuffer());
        PingTester.ping(pingResult);
        Log.e(StringDecoder.a(""), pingResult.getTarget());
        Log.e(StringDecoder.a(""), StringDecoder.a("") + pingResult.getAverage());
        Log.e(StringDecoder.a(""), "" + pingResult.getResult());
        stats.setLatency(pingResult.getAverage());


        EventBus.getDefault().post(new TypedPair<>(8003, new Pair<>(TestType.PING.getCode(), stats)));

        startDownloadTest();
    }

    public final void startDownloadTest() {
        final SpeedTestSocket
                download = new SpeedTestSocket();
        download
                .addSpeedTestListener(
                        new ISpeedTestListener() {
                            @Override
                            public void onProgress(float speed,
                                                   SpeedTestReport report) {


                                Log.v(TAG,
                                        StringDecoder.a("") + speed
                                                + StringDecoder.a(""));
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateOctet());
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateBit());
                                stats.setDownloadBytes(report.getTransferRateBit());
                                stats.setDownloadSpeed(speed);

                                EventBus.getDefault().post(new TypedPair<>(8002, new Pair<>(TestType.DOWNLOAD.getCode(), stats)));


                            }

                            @Override
                            public void onCompletion(SpeedTestReport report) {
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateOctet());
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateBit());


                                EventBus.getDefault().post(new TypedPair<>(8003, new Pair<>(TestType.DOWNLOAD.getCode(), stats)));

                                startUploadTest();
                            }

                            @Override
                            public void onError(SpeedTestError errorType,
                                                String reason) {
                                String txt =
                                        StringDecoder.a("") + errorType
                                                + StringDecoder.a("");

                                EventBus.getDefault().post(new TypedPair<>(8004, new Pair<>(TestType.DOWNLOAD.getCode(), txt)));
                            }

                        });
        download.startDownload(StringDecoder.a(""));
    }


    public final void startUploadTest() {
        final SpeedTestSocket
                upload = new SpeedTestSocket();
        upload
                .addSpeedTestListener(
                        new ISpeedTestListener() {
                            @Override
                            public void onProgress(float speed,
                                                   SpeedTestReport report) {


                                Log.v(TAG,
                                        StringDecoder.a("") + speed
                                                + StringDecoder.a(""));
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateOctet());
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateBit());
                                stats.setUploadSpeed(speed);
                                stats.setUploadBytes(report.getTransferRateBit());
                                EventBus.getDefault().post(new TypedPair<>(8005, new Pair<>(TestType.UPLOAD.getCode(), stats)));


                            }

                            @Override
                            public void onCompletion(SpeedTestReport report) {
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateOctet());
                                Log.v(TAG,
                                        StringDecoder.a("") + report
                                                .getTransferRateBit());

                                EventBus.getDefault().post(new TypedPair<>(8003, new Pair<>(TestType.UPLOAD.getCode(), stats)));


                            }

                            @Override
                            public void onError(SpeedTestError errorType,
                                                String reason) {
                                String txt =
                                        StringDecoder.a("") + errorType + reason;

                                EventBus.getDefault().post(new TypedPair<>(8004, new Pair<>(TestType.UPLOAD.getCode(), txt)));
                            }


                        });
        upload
                .startUpload(
                        StringDecoder.a(""),
                        1_000_000, 10_000);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_START.equals(action)) {
                runPingTest();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void stopService(TypedPair typedPair) {
        if (typedPair.getType() == 8006) {
            Log.e(TAG, StringDecoder.a(""));
        }

    }


}
