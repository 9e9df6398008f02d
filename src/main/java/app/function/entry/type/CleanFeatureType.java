package app.function.entry.type;

/** The cleaning features a caller can ask the main screen to open (see PageTracker.setFeatureHandler). */
public enum CleanFeatureType {
    GARBAGE_CLEAN,
    WECHAT_CLEAN,
    NOTIFICATION_CLEANING,
    MEMORY_ACCELERATION,
    CPU_COOLING,
    VIDEO_CLEAN,
    VIRUS_KILL,
    WIFI_ACCELERATION,
    POWER_SAVING
}
