/*
 * Page click event types named by their lower-cased constant, so APP_WARNING reports
 * "app_warning".
 */
package com.cyvirex.beisu.bi.page;

import java.util.Locale;

/**
 * 页面点击事件类型
 */
public enum PageClickType {
    APP_CLICK,
    APP_WARNING;

    private final String eventName = name().toLowerCase(Locale.ROOT);

    public String getEventName() {
        return eventName;
    }
}
