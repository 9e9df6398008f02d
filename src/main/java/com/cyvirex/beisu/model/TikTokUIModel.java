/*
 * Mutable model pairing a label text with a size string and a scan status int.
 */
package com.cyvirex.beisu.model;

public class TikTokUIModel {

    private String text;

    /**
     * The size is held already formatted as a String, so no unit arithmetic happens here.
     */
    private String mb;

    /**
     * 0 扫描中, 1 扫描完成
     */
    private int status;

    public String getText() {
        return text;
    }

    public String getMb() {
        return mb;
    }

    public int getStatus() {
        return status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
