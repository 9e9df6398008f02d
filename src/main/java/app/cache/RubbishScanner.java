package app.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.event.TypedPair;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.RubbishFileModel;
import com.cyvirex.beisu.model.RubbishUiModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RubbishScanner {
    //已扫出文件的总大小
    public static long totalSize = 0;
    //扫描是否已结束或被停止
    public static boolean cancelled = false;
    //手机根目录
    public static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    //按包名缓存的文件Map
    public static HashMap<String, List<File>> packageFilesMap = new HashMap<>();
    //缓存的垃圾文件链表
    public static ArrayList<File> staleFiles = new ArrayList<>();
    //缓存的垃圾文件链表
    public static ArrayList<File> tempFiles = new ArrayList<>();
    //缓存的垃圾文件链表
    public static ArrayList<File> logFiles = new ArrayList<>();

    public static void handleFile(File file) {
        scanFile(file);
    }

    public static boolean isExcluded(File entry) {
        return isProtectedFile(entry);
    }

    public static void handleDirectory(File entry) {
        scanDirectory(entry);
    }

    public static boolean setCancelled(boolean cancelled) {
        RubbishScanner.cancelled = cancelled;
        return cancelled;
    }

    public static HashMap getPackageFilesMap() {
        return packageFilesMap;
    }

    public static RubbishUiModel buildPackageRubbish(Context context, String title, HashMap packageFilesMap) {
        return buildPackageModel(context, title, packageFilesMap);
    }

    public static ArrayList getStaleFiles() {
        return staleFiles;
    }

    public static RubbishUiModel buildRubbish(Context context, String name, ArrayList files) {
        return buildRubbishModel(context, name, files);
    }

    public static ArrayList getTempFiles() {
        return tempFiles;
    }

    public static ArrayList getLogFiles() {
        return logFiles;
    }

    /**
     * 垃圾文件扫描接口
     */
    public interface RubbishCallback {
        void onScanned(ArrayList<RubbishUiModel> rubbish);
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

    /**
     * 清除已选垃圾
     */
    public static void deleteSelected(final ArrayList<RubbishUiModel> rubbish) {
        if (rubbish != null && rubbish.size() != 0) TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (rubbish != null && rubbish.size() > 0)
                    for (int i = 0; i < rubbish.size(); i++) {
                        ArrayList<RubbishFileModel> models = rubbish.get(i).getList();
                        if (models != null && models.size() > 0)
                            for (RubbishFileModel item : models) {
                                if (!TextUtils.isEmpty(item.getPath()) && item.isStatus()) {
                                    RubbishScanner.deleteOlderThan(new File(item.getPath()), System.currentTimeMillis());
                                }
                            }
                    }
            }
        });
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

    public static RubbishUiModel buildPackageModel(Context context, String title, HashMap<String, List<File>> packageFilesMap) {
        RubbishUiModel packageItem = new RubbishUiModel();
        packageItem.setText(title);
        packageItem.setStatus(true);
        packageItem.setType(1);
        if (packageFilesMap != null && packageFilesMap.size() != 0) {
            long totalSize = 0;
            ArrayList<File> files = new ArrayList();
            files.clear();
            ArrayList<RubbishFileModel> packages = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            for (Map.Entry<String, List<File>> entry : packageFilesMap.entrySet()) {
                try {
                    files.addAll(entry.getValue());
                    String packageName = entry.getKey();
                    PackageInfo info = pm.getPackageInfo(packageName, 0);
                    if (info != null) {
                        RubbishFileModel item = new RubbishFileModel();
                        Drawable icon = info.applicationInfo.loadIcon(pm);
                        String appName = info.applicationInfo.loadLabel(pm).toString();
                        item.setIcon(icon);
                        item.setName(appName);
                        item.setStatus(true);
                        item.setPath(storageRoot + StringDecoder.decode("") + entry.getKey() + StringDecoder.decode(""));
                        ArrayList<File> value = (ArrayList<File>) entry.getValue();
                        if (value != null && value.size() > 0) {
                            long size = 0;
                            for (int i = 0; i < value.size(); i++)
                                size += value.get(i).length();
                            totalSize += size;
                            item.setSize(size);
                        }
                        if (item.getSize() > 0) {
                            packages.add(item);
                        }
                    }
                } catch (Exception e) {
                }
            }
            packageItem.setList(packages);
            if (totalSize > 0) packageItem.setMb(totalSize);
            else packageItem.setMb(0);
        }
        return packageItem;
    }

    /**
     * 扫描文件夹
     *
     * @param folder 文件夹
     */
    public static void scanDirectory(File folder) {
        if (cancelled) return;
        if (folder == null) return;
        if (!folder.isDirectory()) return;
        String filePath = folder.getAbsolutePath();
        //如果是指定目录，按子目录名归类
        if (filePath.equalsIgnoreCase(storageRoot + StringDecoder.decode(""))) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    String path = filePath + StringDecoder.decode("") + file.getName() + StringDecoder.decode("");
                    List<File> packageFiles = collectFiles(path);
                    packageFilesMap.put(file.getName(), packageFiles);
                }
                return;
            }
            if (cancelled) return;
        }
        //其它目录
        else {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    //如果是文件夹递归扫描，否则直接添加
                    if (file.isFile()) scanFile(file);
                    else if (file.isDirectory()) {
                        //跳过受保护的文件夹
                        if (!isProtectedFile(file))
                            scanDirectory(file);
                    }
                }
                return;
            }
            if (cancelled) return;
        }
        //空文件夹计入垃圾
        staleFiles.add(folder);
        //累计已扫出文件大小
        totalSize += folder.length();
        //扫描结果实时回调
        postFileFound(folder, totalSize);
    }

    /**
     * 相似垃圾list集合构造
     */
    public static RubbishUiModel buildRubbishModel(Context context, String name, ArrayList<File> files) {
        RubbishUiModel listItem = new RubbishUiModel();
        listItem.setText(name);
        listItem.setStatus(false);
        listItem.setType(1);
        if (files != null && files.size() != 0) {
            long totalSize = 0;
            ArrayList<RubbishFileModel> rubbish = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                RubbishFileModel item = new RubbishFileModel();
                item.setName(files.get(i).getName());
                long size = files.get(i).length();
                totalSize += size;
                item.setSize(size);
                item.setStatus(true);
                item.setPath(files.get(i).getAbsolutePath());
                if (files.get(i).isDirectory()) {
                    item.setIcon(context.getResources().getDrawable(R.drawable.rubbish_file_folder));
                } else if (files.get(i).getName().endsWith(StringDecoder.decode(""))) {
                    item.setIcon(context.getResources().getDrawable(R.drawable.clean_app_list_thumb_logfile));
                } else {
                    item.setIcon(context.getResources().getDrawable(R.drawable.rubbish_file_unknown));
                }
                rubbish.add(item);
            }
            listItem.setList(rubbish);
            if (totalSize > 0) {
                listItem.setMb(totalSize);
            } else {
                listItem.setMb(0);
            }
        }
        return listItem;
    }

    /**
     * 文件分类统计
     */
    public static void categorizeFile(File file) {
        if (cancelled) return;
        String filePath = file.getAbsolutePath();
        long fileSize = file.length();
        long now = System.currentTimeMillis();
        long modifiedAt = file.lastModified();
        /**
         * 空文件或修改时间差超过阈值，计入staleFiles
         */
        if (fileSize == 0 || (now - modifiedAt) > 1471228928L) {
            //填充数据
            staleFiles.add(file);
            //累计已扫出文件大小
            totalSize += file.length();
            //扫描结果实时回调
            postFileFound(file, totalSize);
        }
        /**
         * 否则按路径规则分类
         */
        else {
            if (filePath.matches(storageRoot + StringDecoder.decode(""))) {
                //填充数据
                tempFiles.add(file);
                //累计已扫出文件大小
                totalSize += file.length();
                //扫描结果实时回调
                postFileFound(file, totalSize);
            }
            else if (filePath.endsWith(StringDecoder.decode("")) || (filePath.contains(StringDecoder.decode(""))))
            {
                //填充数据
                tempFiles.add(file);
                //累计已扫出文件大小
                totalSize += file.length();
                //扫描结果实时回调
                postFileFound(file, totalSize);
            }
            else if (filePath.endsWith(StringDecoder.decode(""))) {
                //填充数据
                logFiles.add(file);
                //累计已扫出文件大小
                totalSize += file.length();
                //扫描结果实时回调
                postFileFound(file, totalSize);
            } else {
                //扫描结果实时回调
                postFileFound(file, totalSize);
            }
        }
    }

    /**
     * 启动应用文件扫描
     */
    public static void startScan(final Context context, final RubbishCallback callback) {
        cancelled = false;
        totalSize = 0;
        packageFilesMap.clear();
        staleFiles.clear();
        tempFiles.clear();
        logFiles.clear();
        File folder = Environment.getExternalStorageDirectory();
        if (folder != null) {
            if (folder.exists()) {
                File[] files = folder.listFiles();
                if (files == null || files.length == 0) {
                    reset();
                    callback.onScanned(new ArrayList<RubbishUiModel>());
                    return;
                }
                if (files != null && files.length > 0) TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            if (file.isFile()) RubbishScanner.handleFile(file);
                            else if (file.isDirectory()) if (!RubbishScanner.isExcluded(file))
                                RubbishScanner.handleDirectory(file);
                        }
                        //扫描完成，状态变更
                        RubbishScanner.setCancelled(true);
                        //封装数据
                        ArrayList<RubbishUiModel> models = new ArrayList<>();
                        RubbishUiModel packageItem = RubbishScanner.buildPackageRubbish(context, StringDecoder.decode(""), RubbishScanner.getPackageFilesMap());
                        RubbishUiModel staleItem = RubbishScanner.buildRubbish(context, StringDecoder.decode(""), RubbishScanner.getStaleFiles());
                        RubbishUiModel tmpItem = RubbishScanner.buildRubbish(context, StringDecoder.decode(""), RubbishScanner.getTempFiles());
                        RubbishUiModel logItem = RubbishScanner.buildRubbish(context, StringDecoder.decode(""), RubbishScanner.getLogFiles());
                        models.add(packageItem);
                        models.add(staleItem);
                        models.add(tmpItem);
                        models.add(logItem);
                        //回调
                        callback.onScanned(models);
                    }
                });
            } else {
                reset();
                ArrayList<RubbishUiModel> rubbish = new ArrayList<>();
                callback.onScanned(rubbish);
            }
        } else {
            //找不到storage目录
            reset();
            ArrayList<RubbishUiModel> rubbish = new ArrayList<>();
            callback.onScanned(rubbish);
        }
    }

    public static void postFileFound(File file, long size) {
        if (cancelled) return;
        EventBus.getDefault().post(new TypedPair<>(1010, new Pair<>(file, size)));
    }

    /**
     * 强制停止垃圾扫描
     */
    public static void reset() {
        try {
            cancelled = true;
            totalSize = 0;
            packageFilesMap.clear();
            staleFiles.clear();
            tempFiles.clear();
            logFiles.clear();
            TaskExecutor.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广度优先遍历(扫描子目录)
     */
    public static List<File> collectFiles(String rootDir) {
        List<File> files = new ArrayList<>();
        File rootFile = new File(rootDir);
        if (rootFile.exists()) {
            LinkedList<File> queue = new LinkedList<>();
            File[] childFile = rootFile.listFiles();
            if (childFile == null) return files;
            for (File child : childFile) {
                if (child.isDirectory()) queue.add(child);
                else {
                    files.add(child);
                    //累计已扫出文件大小
                    totalSize += child.length();
                    //扫描结果实时回调
                    postFileFound(child, totalSize);
                }
            }
            while (!queue.isEmpty()) {
                File removedFile = queue.removeFirst();
                File[] children = removedFile.listFiles();
                if (children == null) continue;
                for (File child : children) {
                    if (child.isDirectory()) queue.add(child);
                    else {
                        files.add(child);
                        //累计已扫出文件大小
                        totalSize += child.length();
                        //扫描结果实时回调
                        postFileFound(child, totalSize);
                    }
                }
            }
        }
        return files;
    }

    public static boolean isProtectedFile(File file) {
        return StringDecoder.decode("").equalsIgnoreCase(file.getName()) || StringDecoder.decode("").equals(file.getName()) || StringDecoder.decode("").equals(file.getName()) || file.getName().startsWith(StringDecoder.decode(""));
    }

}
