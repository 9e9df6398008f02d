package app.core.speedtest;

import android.util.Log;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.event.TypedPair;
import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;

public class PingTester {

    public static final String TAG = PingTester.class.getName();


    public static void appendLine(StringBuffer sb, String line) {
        if (sb != null) {
            sb.append(line);
            sb.append("\n");
        }
    }

    public static BigDecimal parseLatency(final String raw) {
        BigDecimal average = null;
        String latencyText = null;
        for (String line : raw.split("\n")) {
            if (line.contains(StringDecoder.decode(""))) {
                latencyText = line.substring(line.indexOf(StringDecoder.decode("")) + StringDecoder.decode("").length());
                latencyText = latencyText.substring(0, latencyText.indexOf(StringDecoder.decode("")));
                Log.e(TAG, StringDecoder.decode("") + latencyText);
            }
        }

        // Only the last matching line counts
        if (latencyText != null) {
            average = new BigDecimal(latencyText.trim());
        }

        return average;
    }

    public static PingResult ping(PingResult result) {

        Process p = null;
        BufferedReader in = null;
        int index = 0;

        String command = new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(result.getPacketCount())
                .append(StringDecoder.decode(""))
                .append(result.getTimeout())
                .append(" ")
                .append(result.getTarget()).toString();

        try {
            // Exec command
            p = Runtime.getRuntime().exec(command);

            // Parse command
            if (p == null) {
                Log.e(TAG, StringDecoder.decode(""));
                PingTester.appendLine(result.getOutput(), StringDecoder.decode(""));
                result.setSummary(null);
                result.setResult(false);
                return result;
            } else {
                in = new BufferedReader(new InputStreamReader(p.getInputStream()));

                BigDecimal sum = new BigDecimal(0);
                for (BigDecimal latency; ; ) {
                    String line = in.readLine();
                    if (line == null) {
                        break;
                    } else {
                        Log.e(TAG, StringDecoder.decode("") + line);
                        PingTester.appendLine(result.getOutput(), line);
                        latency = parseLatency(line);
                        if (latency != null) {
                            EventBus.getDefault().post(new TypedPair<>(8001, new Pair<>(index, latency.floatValue()))); //递增数据
                            sum = sum.add(latency);
                            index++;
                        }
                    }
                }

                //计算平均值
                String summary = null;
                if (index > 0) {
                    BigDecimal average = sum.divide(new BigDecimal(index), 2, BigDecimal.ROUND_HALF_UP);
                    result.setAverage(average.floatValue());
                    summary = average.stripTrailingZeros().toPlainString() + StringDecoder.decode("");
                } else {
                    result.setAverage(0.0f);
                }

                result.setSummary(summary);

                //    p和result结果
                if (p.waitFor() == 0) {
                    Log.v(TAG, StringDecoder.decode("") + command);
                    PingTester.appendLine(result.getOutput(), StringDecoder.decode("") + command);
                    result.setResult(true);
                } else {
                    PingTester.appendLine(result.getOutput(), StringDecoder.decode(""));
                    result.setSummary(null);
                    result.setResult(false);
                }
                Log.v(TAG, StringDecoder.decode(""));
                PingTester.appendLine(result.getOutput(), StringDecoder.decode(""));
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            Log.v(TAG, StringDecoder.decode(""));
            if (p != null) {
                p.destroy();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Return the output
        Log.v(TAG, StringDecoder.decode("") + String.valueOf(result.getOutput()));
        return result;
    }
}
