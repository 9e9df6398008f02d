package app.cache;

import android.os.Environment;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.event.TypedPair;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CacheFileScanner {
    //已扫出文件的总大小
    public static long totalSize = 0;
    //扫描是否已结束或被停止
    public static volatile boolean cancelled = false;
    //手机根目录
    public static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    //缓存的垃圾文件链表(一级)
    public static final ArrayList<File> firstFiles = new ArrayList<>();
    //缓存的垃圾文件链表(二级)
    public static final ArrayList<File> secondFiles = new ArrayList<>();
    //缓存的垃圾文件链表(三级)
    public static final ArrayList<File> thirdFiles = new ArrayList<>();

    public static ArrayList getFirstFiles() {
        return firstFiles;
    }

    public static long sizeOf(ArrayList<File> files) {
        return sumFileSizes(files);
    }

    public static ArrayList getSecondFiles() {
        return secondFiles;
    }

    public static ArrayList getThirdFiles() {
        return thirdFiles;
    }

    public static long getTotalSize() {
        return totalSize;
    }

    /**
     * 垃圾文件扫描接口
     */
    public interface ScanCallback {
        void onScanned(long... result);
    }

    /**
     * 清除已选垃圾
     */
    public static void scanCategory(int type, ScanCallback callback) {
        ArrayList<File> files;

        switch (type) {
            case 3001: {
                files = firstFiles;
                break;
            }
            case 3002: {
                files = secondFiles;
                break;
            }
            case 3003: {
                files = thirdFiles;
                break;
            }
            default: {
                return;
            }
        }
        deleteFilesAsync(new ArrayList<>(files), callback);
    }

    /**
     * 删除文件夹内早于时间戳的文件，再删除文件夹本身
     */
    public static void deleteOlderThan(File folder, long timestamp) {
        if (folder != null && folder.exists()) {

            //赋予权限
            folder.setWritable(true);
            File[] files = folder.listFiles();
            if (folder.isDirectory() && files != null)
                for (File file : files) {

                    //如果是文件夹递归删除，否则删除较旧的文件
                    if (file.isDirectory()) deleteOlderThan(file, timestamp);
                    else if (file.isFile() && file.lastModified() < timestamp) {
                        file.delete();
                    }
                }
            folder.delete();
        }
    }

    public static void deleteFilesAsync(final ArrayList<File> files, final ScanCallback callback) {
        TaskExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (files != null && files.size() > 0)
                    for (int i = 0; i < files.size(); i++) {
                        CacheFileScanner.deleteOlderThan(new File(files.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                callback.onScanned(0);
            }
        });
    }

    public static void handleFile(File file) {
        scanFile(file);
    }

    public static boolean isExcluded(File entry) {
        return isProtectedFile(entry);
    }

    public static void handleDirectory(File entry) {
        scanDirectory(entry);
    }

    /**
     * 扫描文件
     *
     * @param file 文件
     */
    public static void scanFile(File file) {
        if (file == null) return;
        if (!file.isFile()) return;
        //文件分类统计
        categorizeFile(file);
    }

    /**
     * 扫描文件夹
     *
     * @param folder 文件夹
     */
    public static void scanDirectory(File folder) {
        if (folder == null || cancelled) return;
        if (!folder.isDirectory()) return;
        File[] files = folder.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                //如果是文件夹递归扫描，否则直接添加
                if (file.isFile()) scanFile(file);
                else if (file.isDirectory()) if (!isProtectedFile(file))
                    scanDirectory(file);
            }
        } else synchronized (CacheFileScanner.class) {
            if (cancelled) return;
            firstFiles.add(folder);
            //累计已扫出文件大小
            totalSize += folder.length();
            //扫描结果实时回调
            postFileFound(folder, totalSize);
        }
    }

    /**
     * 统计单个类目所有垃圾大小
     */
    public static synchronized long sumFileSizes(ArrayList<File> path) {
        long totalSize = 0;
        if (path != null && path.size() != 0) for (int i = 0; i < path.size(); i++) {
            totalSize += path.get(i).length();
        }
        return totalSize;
    }

    /**
     * 文件分类统计
     */
    public static synchronized void categorizeFile(File file) {
        if (cancelled) return;
        String filePath = file.getAbsolutePath();
        // 按路径规则分类
        if (filePath.matches(storageRoot + StringDecoder.decode(""))) {
            //填充数据
            firstFiles.add(file);
            //累计已扫出文件大小
            totalSize += file.length();
            //扫描结果实时回调
            postFileFound(file, totalSize);
        } else if (filePath.matches(storageRoot + StringDecoder.decode(""))) {
            //填充数据
            secondFiles.add(file);
            //累计已扫出文件大小
            totalSize += file.length();
            //扫描结果实时回调
            postFileFound(file, totalSize);
        } else if (filePath.matches(storageRoot + StringDecoder.decode(""))) {
            //填充数据
            thirdFiles.add(file);
            //累计已扫出文件大小
            totalSize += file.length();
            //扫描结果实时回调
            postFileFound(file, totalSize);
        } else {
            //扫描结果实时回调
            postFileFound(file, totalSize);
        }
    }


    /**
     * 启动应用文件扫描
     */
    public static void startScan(final ScanCallback callback) {
        cancelled = false;
        totalSize = 0;
        firstFiles.clear();
        secondFiles.clear();
        thirdFiles.clear();
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode(""));
        if (!storageDir.exists()) {
            reset();
            callback.onScanned(0, 0, 0, 0);
            return;
        }
        File[] files = storageDir.listFiles();
        if (files == null || files.length == 0) {
            reset();
            callback.onScanned(0, 0, 0, 0);
            return;
        }
        if (files != null && files.length > 0) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < files.length; i++) {
                        File file = files[i];
                        if (file.isFile()) CacheFileScanner.handleFile(file);
                        else if (file.isDirectory()) if (!CacheFileScanner.isExcluded(file))
                            CacheFileScanner.handleDirectory(file);
                    }
                    //扫描完成状态变更
                    cancelled = true;
                    //获取各类目总大小
                    long level1Size = CacheFileScanner.sizeOf(getFirstFiles());
                    long level2Size = CacheFileScanner.sizeOf(getSecondFiles());
                    long level3Size = CacheFileScanner.sizeOf(getThirdFiles());
                    //回调
                    callback.onScanned(CacheFileScanner.getTotalSize(), level1Size, level2Size, level3Size);
                }
            });
        }
    }

    public static void postFileFound(File file, long size) {
        if (cancelled) return;
        EventBus.getDefault().post(new TypedPair<>(1016, new Pair<>(file, size)));
    }

    /**
     * 强制停止垃圾扫描
     */
    public static synchronized void reset() {
        try {
            cancelled = true;
            totalSize = 0;
            firstFiles.clear();
            secondFiles.clear();
            thirdFiles.clear();
            TaskExecutor.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isProtectedFile(File file) {
        return StringDecoder.decode("").equals(file.getName()) || StringDecoder.decode("").equals(file.getName()) || StringDecoder.decode("").equals(file.getName());
    }

}
