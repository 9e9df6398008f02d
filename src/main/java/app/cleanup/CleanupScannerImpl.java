package app.cleanup;

import android.os.Environment;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.util.FileUtils;
import app.device.callback.Callback;
import app.core.event.TypedPair;
import app.cache.TaskExecutor;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 廢棄檔案扫描实现.
 */
public class CleanupScannerImpl extends CleanupResults {

    public CleanupScannerImpl() {
    }

    public static CleanupScannerImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void scanFiles() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                scanAll();
            }
        });
    }

    /**
     * 删除根目录扫描到的文件.
     */
    @Override
    public void deleteFiles() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deleteRootFiles();
            }
        });
    }

    private void scanAll() {
        clearResults();

        scanRootDirectory();

        scanCategories();
    }

    public final void addProgressBytes(final Long incrSize) {
        totalBytes += incrSize;
        EventBus.getDefault().post(new TypedPair<>(4007,
            new Pair<>(incrSize, totalBytes)));
    }

    private void addTotalBytes(final Long incrSize) {
        totalBytes += incrSize;
        EventBus.getDefault().post(new TypedPair<>(4008,
            new Pair<>(totalBytes, totalBytes)));
    }

    private void deleteRootFiles() {
        long selectedSize = FileUtils.getTotalSize(rootFiles);

        FileUtils.deleteFiles(getRootFiles(), new Callback<Long>() {
            @Override
            public void invoke(Long size) {
            }
        });

        totalBytes -= selectedSize;

        rootFiles.clear();

        EventBus.getDefault()
            .post(new TypedPair<>(6001,
                new Pair<>(FileUtils.getTotalSize(rootFiles), totalBytes)));
    }

    public final void scanRootDirectory() {
        String rootPath = Environment.getExternalStorageDirectory() +
            StringDecoder.decode("");
        rootFiles = FileUtils.collectFiles(rootPath, new Callback<Long>() {
            @Override
            public void invoke(Long fileSize) {
                addTotalBytes(fileSize);
            }
        });
    }

    public final void scanCategories() {
        String basePath = MessageFormat.format(StringDecoder.decode(""),
            Environment.getExternalStorageDirectory());
        String firstCachePath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        String secondCachePath = MessageFormat.format(
            StringDecoder.decode(""), basePath);
        String thirdCachePath = MessageFormat.format(
            StringDecoder.decode(""), basePath);

        String fourthCachePath = MessageFormat.format(
            StringDecoder.decode(""), basePath);
        String fifthCachePath = MessageFormat.format(
            StringDecoder.decode(""), basePath);
        for (File file : FileUtils
            .collectFiles(firstCachePath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.getName().endsWith(StringDecoder.decode("")) && file.length() > 0) {
                cacheFiles.add(file);
            }
        }
        for (File file : FileUtils
            .collectFiles(secondCachePath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.length() > 0) {
                cacheFiles.add(file);
            }
        }
        for (File file : FileUtils
            .collectFiles(thirdCachePath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.length() > 0) {
                cacheFiles.add(file);
            }
        }
        for (File file : FileUtils
            .collectFiles(fourthCachePath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.length() > 0) {
                cacheFiles.add(file);
            }
        }
        for (File file : FileUtils.collectFiles(fifthCachePath,
            new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.length() > 0) {
                cacheFiles.add(file);
            }
        }

        EventBus.getDefault()
            .post(new TypedPair<>(4002,
                new Pair<>(FileUtils.getTotalSize(cacheFiles),
                    cacheFiles.isEmpty() ? null : cacheFiles.get(0))));

        String firstLogPath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        String secondLogPath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        for (File file : FileUtils
            .collectFiles(firstLogPath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.getName().endsWith(StringDecoder.decode("")) && file.length() > 0) {
                logFiles.add(file);
            }
        }
        for (File file : FileUtils
            .collectFiles(secondLogPath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.getName().endsWith(StringDecoder.decode("")) && file.length() > 0) {
                logFiles.add(file);
            }
        }
        EventBus.getDefault()
            .post(new TypedPair<>(4003,
                new Pair<>(FileUtils.getTotalSize(logFiles), logFiles.isEmpty() ? null : logFiles.get(0))));

        String tempPath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        for (File file : FileUtils
            .collectFiles(tempPath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.length() > 0) {
                tempFiles.add(file);
            }
        }

        EventBus.getDefault()
            .post(new TypedPair<>(4004,
                new Pair<>(FileUtils.getTotalSize(tempFiles), tempFiles.isEmpty() ? null : tempFiles.get(0))));

        List<String> matchedDirNames = new ArrayList<>();
        List<String> subDirNames =
            FileUtils.listSubDirNames(MessageFormat.format(StringDecoder.decode(""), basePath));
        String dirNamePattern = StringDecoder.decode("");
        for (String fp : subDirNames) {
            if (fp.matches(dirNamePattern)) {
                matchedDirNames.add(fp);
            }
        }
        if (!matchedDirNames.isEmpty()) {
            for (String fp : matchedDirNames) {
                String residualPath =
                    MessageFormat.format(StringDecoder.decode(""), basePath, fp);
                for (File file : FileUtils
                    .collectFiles(residualPath, new Callback<Long>() {
                        @Override
                        public void invoke(Long fileSize) {
                            addProgressBytes(fileSize);
                        }
                    })) {
                    if (file.getName().endsWith(StringDecoder.decode(""))) {
                        residualFiles.add(file);
                    }
                }
            }
        }

        EventBus.getDefault().post(new TypedPair<>(4005,
            new Pair<>(FileUtils.getTotalSize(residualFiles),
                residualFiles.isEmpty() ? null : residualFiles.get(0))));

        String firstThumbnailPath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        String secondThumbnailPath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        String thirdThumbnailPath =
            MessageFormat.format(StringDecoder.decode(""), basePath);
        for (File file : FileUtils
            .collectFiles(firstThumbnailPath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.getName().endsWith(StringDecoder.decode(""))
                && file.length() > 0) {
                thumbnailFiles.add(file);
            }
        }
        for (File file : FileUtils
            .collectFiles(secondThumbnailPath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.getName().endsWith(StringDecoder.decode(""))
                && file.length() > 0) {
                thumbnailFiles.add(file);
            }
        }
        for (File file : FileUtils
            .collectFiles(thirdThumbnailPath, new Callback<Long>() {
                @Override
                public void invoke(Long fileSize) {
                    addProgressBytes(fileSize);
                }
            })) {
            if (file.length() > 0) {
                thumbnailFiles.add(file);
            }
        }
        EventBus.getDefault()
            .post(new TypedPair<>(4006,
                new Pair<>(FileUtils.getTotalSize(thumbnailFiles),
                    thumbnailFiles.isEmpty() ? null : thumbnailFiles.get(0))));

        EventBus.getDefault().post(
            new TypedPair<>(4011, new Pair<>(totalBytes - FileUtils.getTotalSize(rootFiles), "")));
    }

    public static final class InstanceHolder {
        public static final CleanupScannerImpl instance = new CleanupScannerImpl();

        public static CleanupScannerImpl getInstance() {
            return instance;
        }
    }
}
