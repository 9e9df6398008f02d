/*
 * Immutable row model for one security entry. Image resource, title, content, action text and an
 * entry type are all fixed in the constructor and only read afterwards. The nested enum lists the
 * entry kinds, split by prefix into SUGGEST_ and USE_ values.
 */
package com.cyvirex.beisu.model;

public class SecurityEntryItemUiModel {

    /**
     * Drawable resource id, kept as a plain int.
     */
    private final int securityImageRes;

    private final String securityTitle;

    private final String securityContent;

    private final String securityActionText;

    private final SecurityEntryItemType securityEntryItemType;

    public SecurityEntryItemUiModel(int securityImageRes, String securityTitle, String securityContent,
                                    String securityActionText, SecurityEntryItemType securityEntryItemType) {
        this.securityImageRes = securityImageRes;
        this.securityTitle = securityTitle;
        this.securityContent = securityContent;
        this.securityActionText = securityActionText;
        this.securityEntryItemType = securityEntryItemType;
    }

    public int getSecurityImageRes() {
        return securityImageRes;
    }

    public String getSecurityTitle() {
        return securityTitle;
    }

    public String getSecurityContent() {
        return securityContent;
    }

    public String getSecurityActionText() {
        return securityActionText;
    }

    public SecurityEntryItemType getSecurityEntryItemType() {
        return securityEntryItemType;
    }

    /**
     * 安全项类型
     */
    public enum SecurityEntryItemType {
        /**
         * Ordinals follow declaration order, so inserting a constant shifts the ordinals of every
         * later one.
         */
        SUGGEST_FIREWALL,
        SUGGEST_LOCKER,
        SUGGEST_STORAGE,
        SUGGEST_APP_LIST,
        /**
         * SUGGEST_OVRELAY is spelled as it stands; renaming it changes its name() and any stored
         * string form.
         */
        SUGGEST_OVRELAY,
        SUGGEST_NOTI,
        SUGGEST_OPS,
        USE_RUBBISH,
        USE_PIC,
        USE_APP_MANAGER,
        USE_NOTI_CLEAN,
        USE_WX
    }
}
