/*
 * Tool tile model: name, content, icon resource and ClickType are fixed at construction, and a
 * todayFirst flag can be changed later.
 */
package com.cyvirex.beisu.model;

public class ToolUIModel {

    private final String name;

    private final String content;

    private final int iconRes;

    private final ClickType clickType;

    /**
     * 今日首次（显示角标）
     */
    private boolean todayFirst;

    /**
     * The constructor leaves todayFirst false; set it afterwards with setTodayFirst.
     */
    public ToolUIModel(String name, String content, int iconRes, ClickType clickType) {
        this.name = name;
        this.content = content;
        this.iconRes = iconRes;
        this.clickType = clickType;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ClickType getClickType() {
        return clickType;
    }

    public boolean isTodayFirst() {
        return todayFirst;
    }

    /**
     * Returns this so the flag can be chained onto construction, e.g. new ToolUIModel(name,
     * content, icon, type).setTodayFirst(true).
     */
    public ToolUIModel setTodayFirst(boolean todayFirst) {
        this.todayFirst = todayFirst;
        return this;
    }

    /**
     * 工具点击类型
     */
    public enum ClickType {
        DEEP_CLEAN,
        TIK_TOK,
        WATER_MELON,
        KS,
        WE_CHAT,
        NOTIFY,
        PHONE_COOL,
        SHARED_WIFI,
        PIC_CLEAN
    }
}
