/*
 * A process-wide logging switch that stays off until setEnabled(true) is called. The field is
 * volatile, so a change made on one thread is seen by the others.
 */
package app.lib.log;

/**
 * 日志开关：由配置校验结果决定是否输出日志
 */
public final class LogUtils2 {

    private static volatile boolean enabled;

    private LogUtils2() {
    }

    public static void setEnabled(boolean enabled) {
        LogUtils2.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
