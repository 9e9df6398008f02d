package app.cache;

import app.StringDecoder;

import java.text.DecimalFormat;

public class SizeFormatter {

    public static String formatSize(long mFileSize) {
        String size;
        if (mFileSize == 0)
            return StringDecoder.decode("");
        DecimalFormat mDecimalFormat = new DecimalFormat(StringDecoder.decode(""));
        if (mFileSize < 1024) {
            size = mDecimalFormat.format((double) mFileSize) + StringDecoder.decode("");
        } else if (mFileSize < 1048576) {
            size = mDecimalFormat.format((double) mFileSize / 1024) + StringDecoder.decode("");
        } else if (mFileSize < 1048576 * 1024) {
            size = mDecimalFormat.format((double) mFileSize / (1024 * 1024)) + StringDecoder.decode("");
        } else {
            size = mDecimalFormat.format((double) mFileSize / (1024 * 1024) / 1024) + StringDecoder.decode("");
        }
        return size;
    }

}
