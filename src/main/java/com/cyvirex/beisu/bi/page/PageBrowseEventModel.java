package com.cyvirex.beisu.bi.page;

import com.google.gson.annotations.SerializedName;

public class PageBrowseEventModel {
    /**点击元素的来源
     */
    @SerializedName("elementSource")
    private String mElementSource;

    /**点击的元素名称
     */
    @SerializedName("elementName")
    private String mElementName;

    @SerializedName("elementDetail")
    private String mElementDetail;

    public String getElementDetail() {
        return mElementDetail;
    }

    public String getElementName() {
        return mElementName;
    }

    public String getElementSource() {
        return mElementSource;
    }

    public void setElementDetail(String elementDetail) {
        mElementDetail = elementDetail;
    }

    public void setElementName(String elementName) {
        mElementName = elementName;
    }

    public void setElementSource(String elementSource) {
        mElementSource = elementSource;
    }
}
