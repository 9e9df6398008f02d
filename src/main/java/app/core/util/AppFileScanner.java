package app.core.util;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.cyvirex.beisu.model.AppFileModel;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import app.StringDecoder;

public class AppFileScanner {

    public static ArrayList<AppFileModel> getRecentlyUsedApps(Context context) {
        ArrayList<AppFileModel> result = new ArrayList<>();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(StringDecoder.decode(""));

                Calendar calendar = Calendar.getInstance();
                long endTime = calendar.getTimeInMillis();

                DateFormat dateFormatToday = new SimpleDateFormat(StringDecoder.decode(""));
                long startTime = dateFormatToday.parse(StringDecoder.decode("")).getTime();

                List<UsageStats> usages = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_YEARLY,
                        startTime,
                        endTime);

                if (usages != null && usages.size() > 0) {

                    HashSet<String> seenPackages = new HashSet<>();

                    for (UsageStats app : usages) {
                        try {
                            if (seenPackages.add(app.getPackageName())) {
                                PackageManager pm = context.getPackageManager();
                                PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
                                AppFileModel model = buildAppFileModel(context, pm, pi, pi.firstInstallTime, app.getLastTimeUsed());
                                if (model != null) {
                                    result.add(model);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException ignore) {
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 按缓存和数据从高到低排序
        Collections.sort(result, new Comparator<AppFileModel>() {
            @Override
            public int compare(AppFileModel left, AppFileModel right) {
                Long leftSize = left.getCache() + left.getData();
                Long rightSize = right.getCache() + right.getData();
                return Long.valueOf(rightSize).compareTo(leftSize);
            }
        });

        return result;
    }

    public static AppFileModel buildAppFileModel(Context context, PackageManager pm, PackageInfo pi, Long firstInstallTime, Long lastUsedTime) {
        try {
            if (isSystemApp(pi)) {
                return null;
            }

            if (lastUsedTime == null) {
                return null;
            }

            if (lastUsedTime < firstInstallTime) {
                return null;
            }

            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            if (sdf.format(new Date(firstInstallTime)).contains(StringDecoder.decode(""))) {
                return null;
            }

            if (sdf.format(new Date(lastUsedTime)).contains(StringDecoder.decode(""))) {
                return null;
            }

            AppFileModel model = new AppFileModel();

            Drawable icon = pi.applicationInfo.loadIcon(pm);
            String appName = pi.applicationInfo.loadLabel(pm).toString();
            String pkg = pi.packageName;

            model.setIcon(icon);
            model.setName(appName);
            model.setPkg(pkg);
            model.setFirstInstall(firstInstallTime);
            model.setRecentUse(lastUsedTime);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(StringDecoder.decode(""));
                ApplicationInfo application = pm.getApplicationInfo(pi.packageName, 0);
                StorageStats storageStats = storageStatsManager.queryStatsForUid(application.storageUuid, application.uid);
                model.setCache(storageStats.getCacheBytes());
                model.setData(storageStats.getDataBytes());
            } else {
                Method method = PackageManager.class.getDeclaredMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                final CountDownLatch sizesSet = new CountDownLatch(1);
                method.invoke(pm, pi.applicationInfo.packageName, new IPackageStatsObserver.Stub() {
                    @Override
                    public void onGetStatsCompleted(PackageStats pStats, boolean b) {
                        model.setCache(pStats.cacheSize);
                        model.setData(pStats.dataSize);
                        sizesSet.countDown();
                    }
                });
                sizesSet.await();
            }

            return model;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * 获取未使用的应用
     */
    public static ArrayList<AppFileModel> getUnusedAppFiles(Context context) {
        ArrayList<AppFileModel> result = new ArrayList<>();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(StringDecoder.decode(""));

                Calendar calendar = Calendar.getInstance();
                long endTime = calendar.getTimeInMillis();

                DateFormat dateFormatToday = new SimpleDateFormat(StringDecoder.decode(""));
                long startTime = dateFormatToday.parse(StringDecoder.decode("")).getTime();

                calendar.add(Calendar.DAY_OF_MONTH, -30);
                long dueTime = calendar.getTimeInMillis();

                List<UsageStats> usages = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_YEARLY,
                        startTime,
                        endTime
                );

                if (usages != null && usages.size() > 0) {

                    HashSet<String> seenPackages = new HashSet<>();

                    for (UsageStats app : usages) {
                        try {
                            long lastUsedTime = app.getLastTimeUsed();
                            if (lastUsedTime < dueTime && seenPackages.add(app.getPackageName())) {
                                PackageManager pm = context.getPackageManager();
                                PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
                                AppFileModel model = buildAppFileModel(context, pm, pi, pi.firstInstallTime, app.getLastTimeUsed());
                                if (model != null) {
                                    result.add(model);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException ignore) {
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 按最近使用时间从新到旧排序
        Collections.sort(result, new Comparator<AppFileModel>() {
            @Override
            public int compare(AppFileModel left, AppFileModel right) {
                Long leftTime = left.getRecentUse();
                Long rightTime = right.getRecentUse();
                return Long.valueOf(rightTime).compareTo(leftTime);
            }
        });

        return result;
    }

    /**
     * 获取用户安装的应用
     */
    public static List<AppFileModel> getUserInstalledApps(Context context) {
        List<AppFileModel> models = new ArrayList<>();

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo info = packages.get(i);
            int flags = info.applicationInfo.flags;
            boolean isSystem = (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            boolean isUpdatedSystem = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            boolean isStopped = (flags & ApplicationInfo.FLAG_STOPPED) != 0;
            boolean isCurApp = info.packageName.equals(context.getPackageName());
            if (!isSystem && !isUpdatedSystem && !isStopped && !isCurApp) {
                AppFileModel model = new AppFileModel();
                Drawable icon = info.applicationInfo.loadIcon(pm);
                String appName = info.applicationInfo.loadLabel(pm).toString();
                String pkg = info.packageName;
                model.setIcon(icon);
                model.setName(appName);
                model.setPkg(pkg);
                model.setSelect(true);
                model.setFirstInstall(info.firstInstallTime);
                model.setRecentUse(info.lastUpdateTime);
                models.add(model);
            }
        }

        // 按最近使用时间从新到旧排序
        Collections.sort(models, new Comparator<AppFileModel>() {
            @Override
            public int compare(AppFileModel left, AppFileModel right) {
                Long leftTime = left.getRecentUse();
                Long rightTime = right.getRecentUse();
                return Long.valueOf(rightTime).compareTo(leftTime);
            }
        });

        //  截取随机多个元素用以展示
        if(models.size() > 12){
            Random random = new Random();
            return models.subList(0, random.nextInt(3) + 8);
        }
        return models;
    }

    /**
     * 判断应用程序是否不在前台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 获取应用的分类
     */
    public static int getAppCategory(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> infos = pm.getInstalledApplications(0);
        if (infos == null || infos.size() <= 0) {
            return 1;
        }

        for (ApplicationInfo info : infos) {
            int flags = info.flags;
            boolean isSystem = (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!isSystem) {
                String pkg = info.packageName;
                if (pkg.startsWith(StringDecoder.decode(""))) {
                    return 1;
                } else if (pkg.endsWith(StringDecoder.decode(""))) {
                    return 2;
                } else if (pkg.endsWith(StringDecoder.decode(""))
                        || pkg.endsWith(StringDecoder.decode(""))
                        || pkg.endsWith(StringDecoder.decode("")))
                {
                    return 3;
                }
            }
        }

        return 1;
    }

    /**
     * 判断该应用是否是系统应用
     */
    public static boolean isSystemApp(PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

}
