/*
 * Group model for one security section: a fixed title and SecurityEntryType, plus a replaceable
 * list of item rows.
 */
package com.cyvirex.beisu.model;

import java.util.ArrayList;
import java.util.List;

public class SecurityEntryUiModel {

    private final String securityTitle;

    private final SecurityEntryType securityEntryType;

    /**
     * Starts as an empty ArrayList, so the getter returns a list until the setter runs. The setter
     * stores the given list itself, so passing null makes the getter return null.
     */
    private List<SecurityEntryItemUiModel> itemUiModelList = new ArrayList<>();

    public SecurityEntryUiModel(String securityTitle, SecurityEntryType securityEntryType) {
        this.securityTitle = securityTitle;
        this.securityEntryType = securityEntryType;
    }

    public String getSecurityTitle() {
        return securityTitle;
    }

    public SecurityEntryType getSecurityEntryType() {
        return securityEntryType;
    }

    public List<SecurityEntryItemUiModel> getItemUiModelList() {
        return itemUiModelList;
    }

    public void setItemUiModelList(List<SecurityEntryItemUiModel> itemUiModelList) {
        this.itemUiModelList = itemUiModelList;
    }

    /**
     * 安全入口类型
     */
    public enum SecurityEntryType {
        REPAIR,
        USE,
        ADS
    }
}
