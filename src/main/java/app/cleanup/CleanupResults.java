package app.cleanup;

import app.cache.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 垃圾文件和無用檔案的掃描, 以及删除结果和停止扫描结果.
 */
public abstract class CleanupResults extends CleanupTask {

    public List<File> cacheFiles = new ArrayList<>();     // 缓存文件

    public LinkedList<File> logFiles = new LinkedList<>();             // 日志文件

    public LinkedList<File> tempFiles = new LinkedList<>();            // 临时文件

    public LinkedList<File> residualFiles = new LinkedList<>();        // 残留文件

    public LinkedList<File> thumbnailFiles = new LinkedList<>();       // 缩略图文件

    public LinkedList<File> rootFiles = null;               // 根目录文件

    abstract public void deleteFiles();

    public LinkedList<File> getRootFiles() {
        return rootFiles;
    }

    public LinkedList<File> getTempFiles() {
        return tempFiles;
    }

    public LinkedList<File> getThumbnailFiles() {
        return thumbnailFiles;
    }


    public List<File> getCacheFiles() {
        return cacheFiles;
    }

    public LinkedList<File> getLogFiles() {
        return logFiles;
    }

    public LinkedList<File> getResidualFiles() {
        return residualFiles;
    }

    abstract public void scanFiles();

    public void stopBackgroundTasks() {
        //  停止正在進行的背景處理任務
        TaskExecutor.cancelAll();
    }

    public void clearResults() {
        totalBytes = 0L;

        // 清空扫描到的路径和文件结果
        cacheFiles.clear();
        thumbnailFiles.clear();
        logFiles.clear();
        tempFiles.clear();
        residualFiles.clear();
    }

}
