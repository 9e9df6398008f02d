package app.promo.util;

import android.app.ActivityManager;
import android.content.Context;

import app.StringDecoder;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class SystemMemory {

    /**
     * Возвращает текущий процент использования оперативной памяти.
     */
    public static int getMemoryUsagePercent(Context context) {
        long available = getAvailableMemory(context);
        long total = getTotalMemory();
        if (total == 0L) {
            return 0;
        }
        return (int) ((double) (total - available) / total * 100.0);
    }

    /**
     * Возвращает общий объем памяти (в байтах).
     * Значение читается из первой строки системного файла и переводится из килобайт в байты.
     */
    public static long getTotalMemory() {
        String file = StringDecoder.decode("");
        long total;
        try {
            String content = readFirstLine(file);
            total = Integer.parseInt(content.split(StringDecoder.decode(""))[1]);
        } catch (FileNotFoundException e) {
            LogUtils.e(CoreConstant.TAG, file + StringDecoder.decode(""));
            total = 0L;
        } catch (IOException e) {
            e.printStackTrace();
            total = 0L;
        }
        return total * 1024L;
    }

    /**
     * Возвращает доступный объем оперативной памяти (в байтах) через ActivityManager.
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        return memInfo.availMem;
    }

    /**
     * Читает первую строку из файла.
     * Поток закрывается автоматически через try-with-resources.
     */
    public static String readFirstLine(String filePath) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            return reader.readLine();
        }
    }

}
