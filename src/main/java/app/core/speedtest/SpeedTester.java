package app.core.speedtest;

import android.app.Activity;
import android.util.Log;

import androidx.core.util.Pair;

import app.main.core.StringDecoder;
import app.core.event.TypedPair;
import h.a.f_2;
import l.b.a.c_2;

public class SpeedTester{

    /** Constant TAG. */
    public static final String TAG = SpeedTester.class.getName();

    public TrafficStats stats = new TrafficStats();

    public SpeedTester(Activity activity) {
    }

    //测试数据,1.先进行Ping测试，2.再下载测试3.最后进行上传测试
    public h.a.d_2<Void> measurePing(){
        return h.a.d_2.c(new f_2<Void>() {
            @Override
            public void a(h.a.e_2<Void> emitter) {
                stats = new TrafficStats();
                
                PingResult pingResult = new PingResult(StringDecoder.decode(""), 5,5, new StringBuffer());
                PingTester.ping(pingResult);

                Log.e(StringDecoder.decode(""), pingResult.getTarget());
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + pingResult.getAverage());
                Log.e(StringDecoder.decode(""), pingResult.getResult()+"");

                stats.setLatency(pingResult.getAverage());

                c_2.c().k(
                        new TypedPair<>(8003, new Pair<>(TestType.PING.getCode(), stats)));
                if(!emitter.o()){
                    startDownload(emitter);
                }
            }
        }).r(h.a.p.a_2.c());
    }

    //下载网络测试
    public final void startDownload(final h.a.e_2<Void> emitter) {
        g.a.b.d_2 downloader = new g.a.b.d_2();
        downloader.m(new g.a.b.f.a_2() {

            @Override
            public void a(float speed,
                    g.a.b.c_2 report) {

                Log.v(TAG, StringDecoder.decode("") + speed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("")  +
                        report.c());
                Log.v(TAG, StringDecoder.decode("")  + report.b());
                stats.setDownloadBytes(report.b());
                stats.setDownloadSpeed(speed);
                c_2.c().k(
                        new TypedPair<>(8002, new Pair<>(TestType.DOWNLOAD.getCode(), stats)));
            }

            @Override
            public void b(g.a.b.c_2 report) {

                Log.v(TAG, StringDecoder.decode("")  +
                        report.c());
                Log.v(TAG, StringDecoder.decode("") + report.b());
                c_2.c().k(
                        new TypedPair<>(8003,new Pair<>(TestType.DOWNLOAD.getCode(), stats)));
                if(!emitter.o()){
                    startUpload(emitter);
                }
            }

            @Override
            public void c(g.a.b.g.c_2 error, String message) {

                String errorMessage = StringDecoder.decode("") + error + StringDecoder.decode("");

                c_2.c().k(
                        new TypedPair<>(8004,new Pair<>(TestType.DOWNLOAD.getCode(), errorMessage)));
            }
        });
        downloader.r(StringDecoder.decode(""));
    }

    public final void startUpload(final h.a.e_2<Void> emitter) {
        g.a.b.d_2 uploader = new g.a.b.d_2();
        uploader.m(new g.a.b.f.a_2() {

            @Override
            public void a(float speed,
                    g.a.b.c_2 report) {
                Log.v(TAG, StringDecoder.decode("") + speed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("")  +
                        report.c());
                Log.v(TAG, StringDecoder.decode("")  + report.b());
                stats.setUploadSpeed(speed);
                stats.setUploadBytes(report.b());
                c_2.c().k(
                        new TypedPair<>(8005, new Pair<>(TestType.UPLOAD.getCode(), stats)));
            }

            @Override
            public void b(g.a.b.c_2 report) {

                Log.v(TAG, StringDecoder.decode("") +
                        report.c());
                Log.v(TAG, StringDecoder.decode("") + report.b());
                if(!emitter.o()){
                    c_2.c().k(
                            new TypedPair<>(8003,new Pair<>(TestType.UPLOAD.getCode(), stats)));
                }
            }

            @Override
            public void c(g.a.b.g.c_2 error, String message) {

                String errorMessage = StringDecoder.decode("") + error + message;

                c_2.c().k(
                        new TypedPair<>(8004,new Pair<>(TestType.UPLOAD.getCode(), errorMessage)));
            }
        });
        uploader.s(StringDecoder.decode(""), 1000000, 10000);
    }
}
