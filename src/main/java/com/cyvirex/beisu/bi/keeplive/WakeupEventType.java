/*
 * Wake-up event type whose event name is its constant in lower case: "wakeup_app".
 */
package com.cyvirex.beisu.bi.keeplive;

import java.util.Locale;

/**
 * 拉活事件类型
 */
public enum WakeupEventType {
    WAKEUP_APP;

    private final String eventName = name().toLowerCase(Locale.ROOT);

    public String getEventName() {
        return eventName;
    }
}
