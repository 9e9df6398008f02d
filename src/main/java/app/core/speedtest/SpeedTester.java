package app.core.speedtest;

import android.app.Activity;
import android.util.Log;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.event.TypedPair;
import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class SpeedTester{

    /** Constant TAG. */
    public static final String TAG = SpeedTester.class.getName();

    public TrafficStats stats = new TrafficStats();

    public SpeedTester(Activity activity) {
    }

    //测试数据,1.先进行Ping测试，2.再下载测试3.最后进行上传测试
    public Observable<Void> runSpeedTest(){
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> emitter) {
                stats = new TrafficStats();
                
                PingResult pingResult = new PingResult(StringDecoder.decode(""), 5,5, new StringBuffer());
                PingTester.ping(pingResult);

                Log.e(StringDecoder.decode(""), pingResult.getTarget());
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + pingResult.getAverage());
                Log.e(StringDecoder.decode(""), pingResult.getResult()+"");

                stats.setLatency(pingResult.getAverage());

                EventBus.getDefault().post(
                        new TypedPair<>(8003, new Pair<>(TestType.PING.getCode(), stats)));
                if(!emitter.isDisposed()){
                    startDownload(emitter);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    //下载网络测试
    public final void startDownload(final ObservableEmitter<Void> emitter) {
        SpeedTestSocket downloader = new SpeedTestSocket();
        downloader.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onProgress(float speed,
                    SpeedTestReport report) {

                Log.v(TAG, StringDecoder.decode("") + speed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("")  +
                        report.getTransferRateOctet());
                Log.v(TAG, StringDecoder.decode("")  + report.getTransferRateBit());
                stats.setDownloadBytes(report.getTransferRateBit());
                stats.setDownloadSpeed(speed);
                EventBus.getDefault().post(
                        new TypedPair<>(8002, new Pair<>(TestType.DOWNLOAD.getCode(), stats)));
            }

            @Override
            public void onCompletion(SpeedTestReport report) {

                Log.v(TAG, StringDecoder.decode("")  +
                        report.getTransferRateOctet());
                Log.v(TAG, StringDecoder.decode("") + report.getTransferRateBit());
                EventBus.getDefault().post(
                        new TypedPair<>(8003,new Pair<>(TestType.DOWNLOAD.getCode(), stats)));
                if(!emitter.isDisposed()){
                    startUpload(emitter);
                }
            }

            @Override
            public void onError(SpeedTestError error, String message) {

                String errorMessage = StringDecoder.decode("") + error + StringDecoder.decode("");

                EventBus.getDefault().post(
                        new TypedPair<>(8004,new Pair<>(TestType.DOWNLOAD.getCode(), errorMessage)));
            }
        });
        downloader.startDownload(StringDecoder.decode(""));
    }

    public final void startUpload(final ObservableEmitter<Void> emitter) {
        SpeedTestSocket uploader = new SpeedTestSocket();
        uploader.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onProgress(float speed,
                    SpeedTestReport report) {
                Log.v(TAG, StringDecoder.decode("") + speed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("")  +
                        report.getTransferRateOctet());
                Log.v(TAG, StringDecoder.decode("")  + report.getTransferRateBit());
                stats.setUploadSpeed(speed);
                stats.setUploadBytes(report.getTransferRateBit());
                EventBus.getDefault().post(
                        new TypedPair<>(8005, new Pair<>(TestType.UPLOAD.getCode(), stats)));
            }

            @Override
            public void onCompletion(SpeedTestReport report) {

                Log.v(TAG, StringDecoder.decode("") +
                        report.getTransferRateOctet());
                Log.v(TAG, StringDecoder.decode("") + report.getTransferRateBit());
                if(!emitter.isDisposed()){
                    EventBus.getDefault().post(
                            new TypedPair<>(8003,new Pair<>(TestType.UPLOAD.getCode(), stats)));
                }
            }

            @Override
            public void onError(SpeedTestError error, String message) {

                String errorMessage = StringDecoder.decode("") + error + message;

                EventBus.getDefault().post(
                        new TypedPair<>(8004,new Pair<>(TestType.UPLOAD.getCode(), errorMessage)));
            }
        });
        uploader.startUpload(StringDecoder.decode(""), 1000000, 10000);
    }
}
