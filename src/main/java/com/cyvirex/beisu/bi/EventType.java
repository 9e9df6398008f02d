/*
 * Tracking event types whose name is the lower-cased constant, e.g. CLICK_ACTION gives
 * "click_action".
 */
package com.cyvirex.beisu.bi;

import java.util.Locale;

/**
 * 埋点事件类型
 */
public enum EventType {
    CLICK_ACTION,
    PAGE_BROWSE;

    private final String eventName = name().toLowerCase(Locale.ROOT);

    public String getEventName() {
        return eventName;
    }
}
