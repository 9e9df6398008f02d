/*
 * Serializable holder for one notification entry: the posting package, title, text, time and an
 * icon id, each set through its own setter.
 */
package com.cyvirex.beisu.model;

import java.io.Serializable;

public class NotificationUIModel implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private int icon;

    private String pkg;

    private String title;

    private String text;

    private long time;

    public String getPkg() {
        return pkg;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
