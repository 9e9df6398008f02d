package app.cache;

import android.os.Environment;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.event.TypedPair;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JunkScanner {

    public static ArrayList<File> firstFiles = new ArrayList();
    public static ArrayList<File> secondFiles = new ArrayList();
    public static ArrayList<File> thirdFiles = new ArrayList();
    public static long totalSize = 0L;
    public static volatile boolean cancelled = false;
    public static String storageRoot;

    static {
        storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static ArrayList getCacheFiles() {
        return firstFiles;
    }

    public static ArrayList getTempFiles() {
        return secondFiles;
    }

    public static ArrayList getResidualFiles() {
        return thirdFiles;
    }

    public static long listSize(ArrayList list) {
        return sumFileSizes(list);
    }

    public static void deleteCategory(int category, JunkSizeCallback callback) {
        ArrayList<File> mList = null;
        switch (category) {
            case 3001:
                mList = firstFiles;
                break;
            case 3002:
                mList = secondFiles;
                break;
            case 3003:
                mList = thirdFiles;
                break;
            default:
                return;
        }
        deleteFilesAsync(new ArrayList<>(mList), callback);
    }

    // Deletes files older than lastMod, then tries to remove the directory itself.
    public static void deleteOldFiles(File dir, long lastMod) {
        if(dir != null && dir.exists()) {
            dir.setWritable(true);
            File children[] = dir.listFiles();
            if(dir.isDirectory() && children != null) {
                for(File child : children) {
                    if(child.isDirectory()) {
                        deleteOldFiles(child, lastMod);
                    } else if(child.isFile() && child.lastModified() < lastMod) {
                        child.delete();
                    }
                }
            }
            dir.delete();
        }
    }

    public static void deleteFilesAsync(final ArrayList<File> files, final JunkSizeCallback callback) {
        TaskExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                if(files != null && files.size() > 0) {
                    for(int i = 0; i < files.size(); i++) {
                        deleteOldFiles(new File(files.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                }
                callback.onResult(0L);
            }
        });
    }

    public static void onFileFound(File mFile) {
        scanFile(mFile);
    }

    public static boolean isSkipped(File mFolder) {
        return isExcludedName(mFolder);
    }

    public static void walkDirectory(File mFolder) {
        scanDirectory(mFolder);
    }

    public static void scanFile(File mFile) {
        if(mFile == null) {
            return;
        }
        if(!mFile.isFile()) {
            return;
        }
        categorizeFile(mFile);
    }

    // Sorts the file into a list by its path pattern and reports the running total.
    public static synchronized void categorizeFile(File mFile) {
        if(cancelled) {
            return;
        }
        String mPath = mFile.getAbsolutePath();
        if(mPath.matches(storageRoot + StringDecoder.decode(""))) {
            firstFiles.add(mFile);
            totalSize += mFile.length();
        } else if(mFile.getAbsolutePath().matches(storageRoot + StringDecoder.decode(""))) {
            secondFiles.add(mFile);
            totalSize += mFile.length();
        } else if(mFile.getAbsolutePath().matches(storageRoot + StringDecoder.decode(""))) {
            secondFiles.add(mFile);
            totalSize += mFile.length();
        } else if(mPath.matches(storageRoot + StringDecoder.decode(""))) {
            thirdFiles.add(mFile);
            totalSize += mFile.length();
        } else if(mPath.matches(storageRoot + StringDecoder.decode(""))) {
            thirdFiles.add(mFile);
            totalSize += mFile.length();
        } else if(mPath.matches(storageRoot + StringDecoder.decode(""))) {
            thirdFiles.add(mFile);
            totalSize += mFile.length();
        }
        postFileEvent(mFile, totalSize);
    }

    public static void scanDirectory(File mFolder) {
        if(mFolder == null || cancelled) {
            return;
        }
        if(!mFolder.isDirectory()) {
            return;
        }
        File children[] = mFolder.listFiles();
        if(children != null && children.length > 0) {
            for(File mFile : children) {
                if (mFile.isFile()) {
                    scanFile(mFile);
                } else if(mFile.isDirectory() && !isExcludedName(mFile)) {
                    scanDirectory(mFile);
                }
            }
        } else synchronized (JunkScanner.class) {
            if(cancelled) {
                return;
            }
            // Empty folders count as removable junk.
            firstFiles.add(mFolder);
            totalSize += mFolder.length();
            postFileEvent(mFolder, totalSize);
        }
    }

    public static synchronized long sumFileSizes(ArrayList<File> files) {
        long total = 0L;
        if(files == null || files.size() == 0) {
            return total;
        }
        for(int i = 0; i < files.size(); i++) {
            File mFile = files.get(i);
            total += mFile.length();
        }
        return total;
    }

    public static void scanStorage(final JunkSizeCallback callback) {
        cancelled = false;
        totalSize = 0L;
        firstFiles.clear();
        secondFiles.clear();
        thirdFiles.clear();
        File storage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode(""));
        if(!storage.exists()) {
            cancelScan();
            callback.onResult(0L, 0L, 0L, 0L);
            return;
        }
        final File files[] = storage.listFiles();
        if(files == null || files.length == 0) {
            cancelScan();
            callback.onResult(0L, 0L, 0L, 0L);
            return;
        }
        if(files != null && files.length > 0) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for(int i = 0; i < files.length; i++) {
                        File mFile = files[i];
                        if(mFile.isFile()) {
                            onFileFound(mFile);
                        } else if(mFile.isDirectory() && !isSkipped(mFile)) {
                            walkDirectory(mFile);
                        }
                    }
                    cancelled = true;
                    long cacheSize = listSize(getCacheFiles());
                    long tempSize = listSize(getTempFiles());
                    long residualSize = listSize(getResidualFiles());
                    callback.onResult(getTotalSize(), cacheSize, tempSize, residualSize);
                }
            });
        }
    }

    public static void postFileEvent(File mFile, long totalSize) {
        if(cancelled) {
            return;
        }
        EventBus.getDefault().post(new TypedPair<>(1010, new Pair<>(mFile, totalSize)));
    }

    public static boolean isExcludedName(File mFolder) {
        return StringDecoder.decode("").equals(mFolder.getName()) ||
                StringDecoder.decode("").equals(mFolder.getName()) ||
                StringDecoder.decode("").equals(mFolder.getName());
    }

    public static synchronized void cancelScan() {
        try
        {
            cancelled = true;
            totalSize = 0L;
            firstFiles.clear();
            secondFiles.clear();
            thirdFiles.clear();
            TaskExecutor.cancelAll();
        } catch (Exception exceptions) {
            exceptions.printStackTrace();
        }
    }

    public static long getTotalSize() {
        return totalSize;
    }

    public interface JunkSizeCallback {
        void onResult(long... sizes);
    }
}
