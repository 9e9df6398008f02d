package app.cleanup;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.core.util.Pair;

import com.cyvirex.beisu.model.CleanUpUiModel;

import app.StringDecoder;
import app.core.util.FileUtils;
import app.core.event.TypedPair;
import app.cache.TaskExecutor;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 垃圾文件拷贝和删除任务
 */
public abstract class CleanupTask {

    // 扫描累计的文件大小.
    public long totalBytes;

    // 複製選中的檔案
    public void copySelectedFiles(final Context applicationContext,
                                  final List<CleanUpUiModel> cleanUpUiModelList,
                                  final String path) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String dstPath = MessageFormat.format(StringDecoder.decode(""),
                        Environment.getExternalStorageDirectory(),
                        path);
                File copiedPath = new File(dstPath);
                if (!copiedPath.exists()) {
                    copiedPath.mkdirs();
                }
                int selectedCount = 0;
                for (CleanUpUiModel cleanUpUiModel : cleanUpUiModelList) {
                    if (cleanUpUiModel.isSelected()) {
                        selectedCount++;
                        FileUtils.copyFile(new File(cleanUpUiModel.getFilePath()),
                                new File(dstPath + cleanUpUiModel.getFileName()));
                        MediaScannerConnection.scanFile(applicationContext,
                                new String[] {dstPath + cleanUpUiModel.getFileName()},
                                new String[] {
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode("") },
                                null);
                    }
                }
                EventBus.getDefault().post(new TypedPair<>(7001, new Pair<>(dstPath, selectedCount)));
            }
        });
    }

    // 刪除選中的檔案
    public void deleteSelectedFiles(final List<CleanUpUiModel> cleanUpUiModelList) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int selectedCount = 0; // 已刪除文件个數
                long selectedSize = 0L; // 已刪除文件大小
                for (CleanUpUiModel cleanUpUiModel : cleanUpUiModelList) {
                    if (cleanUpUiModel.isSelected()) {
                        File file = new File(cleanUpUiModel.getFilePath());
                        if (file.exists() && file.delete()) {
                            ++selectedCount;
                            selectedSize += cleanUpUiModel.getFileSize();
                        }
                    }
                }
                EventBus.getDefault().post(new TypedPair<>(7002, new Pair<>(selectedCount, selectedSize)));
            }
        });
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
