package app.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.StringDecoder;
import app.device.callback.Callback;

public class FileUtils {
    // 类加载时预先解码，结果未使用
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * 拷贝
     */
    public static void copyFile(File sourceFile, File destFile) {
        FileChannel srcChannel = null;
        FileChannel dstChannel = null;
        try {
            srcChannel = new FileInputStream(sourceFile).getChannel();
            dstChannel = new FileOutputStream(destFile).getChannel();
            dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (srcChannel != null) {
                try {
                    srcChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (dstChannel != null) {
                try {
                    dstChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除
     */
    public static void deleteFiles(List<File> filePaths, Callback<Long> callback) {
        for (File file : filePaths) {
            if (file.exists()) {
                // 删除前记录大小，删除后 length() 为 0
                long size = file.length();
                if (file.delete()) {
                    if (callback != null) {
                        callback.invoke(size);
                    }
                }
            }
        }
    }

    /**
     * 获取文件总大小
     */
    public static long getTotalSize(List<File> files) {
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        return total;
    }

    /**
     * 获取目录下的所有文件夹名称
     *
     * @param path 父路径
     */
    public static List<String> listSubDirNames(String path) {
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        List<String> dirs = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                dirs.add(file.getName());
            }
        }
        return dirs;
    }

    /**
     * 获取目录下的所有文件路径
     *
     * @param path 父路径
     */
    public static LinkedList<File> collectFiles(String path, Callback<Long> callback) {
        LinkedList<File> dirs = new LinkedList<>();
        LinkedList<File> files = new LinkedList<>();
        // 首先遍历文件夹下的所有文件和目录
        File directory = new File(path);
        File[] fileAndDirs = directory.listFiles();
        if (fileAndDirs != null) {
            for (File file : fileAndDirs) {
                if (file.isDirectory()) {
                    dirs.add(file);
                } else {
                    long size = file.length();
                    if (size != 0) {
                        files.add(file);
                        if(callback != null){
                            callback.invoke(file.length());
                        }
                    }
                }
            }
        }
        // 再遍历所有子目录
        while (!dirs.isEmpty()) {
            File dir = dirs.removeFirst();
            if (dir.isDirectory()) {
                File[] childFiles = dir.listFiles();
                if (childFiles != null) {
                    for (File child : childFiles) {
                        if (child.isDirectory()) {
                            dirs.add(child);
                        } else {
                            long size = child.length();
                            if (size != 0) {
                                files.add(child);
                                if(callback != null){
                                    callback.invoke(child.length());
                                }
                            }
                        }
                    }
                }
            } else {
                long size = dir.length();
                if (size != 0) {
                    files.add(dir);
                    if(callback != null){
                        callback.invoke(dir.length());
                    }
                }
            }
        }
        return files;
    }

}
