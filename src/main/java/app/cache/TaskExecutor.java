package app.cache;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(30);

    public static ArrayList<Runnable> pendingTasks = new ArrayList<>();

    static {
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        // 被拒绝的任务直接丢弃
        executor.setRejectedExecutionHandler((r, executor) -> {
        });
    }

    public static void execute(Runnable runnable) {
        if (pendingTasks == null) pendingTasks = new ArrayList<>();
        pendingTasks.add((Runnable) executor.submit(runnable));
    }

    public static void cancelAll() {
        if (pendingTasks != null) {
            if (!pendingTasks.isEmpty()) for (int i = 0; i < pendingTasks.size(); i++)
                executor.remove(pendingTasks.get(i));
            pendingTasks = null;
        }
    }
}
