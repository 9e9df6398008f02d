package com.cyvirex.beisu.bi.model;

import androidx.annotation.NonNull;

import app.StringDecoder;
import com.google.gson.annotations.SerializedName;

public class PageBrowseEventModel {
    @SerializedName("page_browse_name")
   private String pageBrowseName;

    public String getPageBrowseName() {
        return pageBrowseName;
    }

    public void setPageBrowseName(String pageBrowseName) {
        this.pageBrowseName = pageBrowseName;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + pageBrowseName + '\'' + '}';
    }
}
