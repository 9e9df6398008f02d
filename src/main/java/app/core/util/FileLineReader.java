package app.core.util;

import android.text.TextUtils;

import app.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FileLineReader {
    public final String readFirstLine(int id) {
        String result;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode("") + id + StringDecoder.decode("")));
            String firstLine = bufferedReader.readLine();
            result = firstLine;
            if (!TextUtils.isEmpty(firstLine)) {
                Intrinsics.checkNotNullExpressionValue(firstLine, StringDecoder.decode(""));
                // strips characters up to ' ' from both ends
                int end = firstLine.length() - 1;
                boolean startFound = false;
                int start = 0;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(firstLine.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                result = firstLine.subSequence(start, end + 1).toString();
            }
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public static final FileLineReader instance = new FileLineReader();

}
