package app.lib.log;

/**
 * 日志开关：由配置校验结果决定是否输出日志
 */
public final class LogUtils {

    private static volatile boolean enabled;

    private LogUtils() {
    }

    public static void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
