// Stand-in for the vendor ad-config SDK's request model (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestModel {

    private String action;
    private Map<String, Object> data;
    private String packageName;

    public RequestModel(String action, KeyModel data, String packageName) {
        this.action = action;
        this.data = data != null ? data.getMap() : new LinkedHashMap<String, Object>();
        this.packageName = packageName;
    }

    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
