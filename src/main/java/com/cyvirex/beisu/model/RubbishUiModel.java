package com.cyvirex.beisu.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RubbishUiModel implements Serializable {

    private String text;

    private long mb;

    private int type;

    private boolean status;
    private ArrayList<RubbishFileModel> list;

    public ArrayList<RubbishFileModel> getList() {
        return list;
    }

    public long getMb() {
        return mb;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setList(ArrayList<RubbishFileModel> list) {
        this.list = list;
    }

    public void setMb(long mb) {
        this.mb = mb;

    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
