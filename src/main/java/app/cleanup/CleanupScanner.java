package app.cleanup;

import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import app.main.base.StringDecoder;
import app.core.util.FileUtils;
import app.cache.SizeFormatter;

import h.a.d_2;
import h.a.e_2;
import h.a.f_2;
import h.a.k.b_2;
import h.a.p.a_2;

import java.io.File;
import java.text.MessageFormat;
import java.util.LinkedList;

// 文件扫描
public class CleanupScanner extends CleanupTask {
    public LinkedList<File> cacheFiles;

    public LinkedList<File> logFiles;

    public LinkedList<File> tempFiles;

    public LinkedList<File> residualFiles;

    public CleanupScanner() {
    }

    public static CleanupScanner getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final CleanupScanner instance = new CleanupScanner();

        public static CleanupScanner getInstance() {
            return instance;
        }
    }

    private SpannableStringBuilder buildSizeLabel(final Long incrSize) {
        totalBytes += incrSize;
        String num = SizeFormatter.formatSize(totalBytes)
            .replace(StringDecoder.decode(""), " ");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringDecoder.decode(""));
        int start = builder.length();
        builder.append(num);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(72);
        builder.setSpan(sizeSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecoder.decode(""));

        return builder;
    }

    private void onError(final b_2 task) {
        resetState();
    }

    public d_2<SpannableStringBuilder> createScanObservable() {
        return d_2.c(new f_2<Long>() {
            @Override
            public void a(e_2<Long> emitter) {
                String cachePath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                String logPath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                String tempPath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                String residualPath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                cacheFiles = FileUtils.listFilesReporting(cachePath, file -> {
                    emitCache(emitter, file);
                });
                logFiles = FileUtils.listFilesReporting(logPath, file -> {
                    emitLog(emitter, file);
                });
                tempFiles = FileUtils.listFilesReporting(tempPath, file -> {
                    emitTemp(emitter, file);
                });
                residualFiles = FileUtils.listFilesReporting(residualPath, file -> {
                    emitResidual(emitter, file);
                });
                emitter.j();
            }

            // 未取消订阅时才发出大小
            public final void emit(e_2<Long> emitter, Long file) {
                if (!emitter.o()) {
                    emitter.k(file);
                }
            }

            private void emitResidual(e_2<Long> emitter, Long file) {
                emit(emitter, file);
            }

            private void emitTemp(e_2<Long> emitter, Long file) {
                emit(emitter, file);
            }

            private void emitLog(e_2<Long> emitter, Long file) {
                emit(emitter, file);
            }

            private void emitCache(e_2<Long> emitter, Long file) {
                emit(emitter, file);
            }
        })
            .l(incrSize -> buildSizeLabel(incrSize))
            .g(task -> onError(task))
            .r(a_2.c());
    }

    public LinkedList<File> getCacheFiles() {
        return cacheFiles;
    }

    public LinkedList<File> getLogFiles() {
        return logFiles;
    }

    public LinkedList<File> getTempFiles() {
        return tempFiles;
    }

    public LinkedList<File> getResidualFiles() {
        return residualFiles;
    }

    public void clearAll() {
        resetState();
    }

    public final void clearFileLists() {
        if (cacheFiles != null) {
            cacheFiles.clear();
            cacheFiles = null;
        }
        if (logFiles != null) {
            logFiles.clear();
            logFiles = null;
        }
        if (tempFiles != null) {
            tempFiles.clear();
            tempFiles = null;
        }
        if (residualFiles != null) {
            residualFiles.clear();
            residualFiles = null;
        }
    }

    public final void resetState() {
        totalBytes = 0L;
        clearFileLists();
    }
}
