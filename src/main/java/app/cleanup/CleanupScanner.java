package app.cleanup;

import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import app.StringDecoder;
import app.core.util.FileUtils;
import app.cache.SizeFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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

    private void resetOnSubscribe(final Disposable task) {
        resetState();
    }

    public Observable<SpannableStringBuilder> createScanObservable() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                String cachePath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                String logPath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                String tempPath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                String residualPath = MessageFormat.format(StringDecoder.decode(""),
                    Environment.getExternalStorageDirectory());

                cacheFiles = FileUtils.collectFiles(cachePath, size -> {
                    emitCache(emitter, size);
                });
                logFiles = FileUtils.collectFiles(logPath, size -> {
                    emitLog(emitter, size);
                });
                tempFiles = FileUtils.collectFiles(tempPath, size -> {
                    emitTemp(emitter, size);
                });
                residualFiles = FileUtils.collectFiles(residualPath, size -> {
                    emitResidual(emitter, size);
                });
                emitter.onComplete();
            }

            // 未取消订阅时才发出大小
            public final void emit(ObservableEmitter<Long> emitter, Long size) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(size);
                }
            }

            private void emitResidual(ObservableEmitter<Long> emitter, Long size) {
                emit(emitter, size);
            }

            private void emitTemp(ObservableEmitter<Long> emitter, Long size) {
                emit(emitter, size);
            }

            private void emitLog(ObservableEmitter<Long> emitter, Long size) {
                emit(emitter, size);
            }

            private void emitCache(ObservableEmitter<Long> emitter, Long size) {
                emit(emitter, size);
            }
        })
            .map(incrSize -> buildSizeLabel(incrSize))
            .doOnSubscribe(task -> resetOnSubscribe(task))
            .subscribeOn(Schedulers.io());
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
