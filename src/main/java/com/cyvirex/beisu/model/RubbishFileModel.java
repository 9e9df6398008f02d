/*
 * Serializable record of one junk-file entry: display name, path, size, a status flag and an icon
 * drawable.
 */
package com.cyvirex.beisu.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class RubbishFileModel implements Serializable {

    /**
     * The icon is transient, so it is left out of the serialized form and comes back null after
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * 图标（不参与序列化）
     */
    private transient Drawable icon;

    private String path;

    private boolean status;

    /**
     * Size is a long, so values above 2 GB fit without overflow.
     */
    private long size;

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public boolean isStatus() {
        return status;
    }

    public long getSize() {
        return size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
