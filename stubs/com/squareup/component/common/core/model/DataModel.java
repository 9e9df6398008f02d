// Stand-in for the vendor ad-config SDK's remote configuration model (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public class DataModel {

    private Object gameConfig;
    private Object whiteList;
    private Object inAppGuideConfig;
    private Object inAppModuleConfig;
    private String baiduId;
    private boolean keyEvent;

    public Object getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(Object gameConfig) {
        this.gameConfig = gameConfig;
    }

    public Object getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(Object whiteList) {
        this.whiteList = whiteList;
    }

    public Object getInAppGuideConfig() {
        return inAppGuideConfig;
    }

    public void setInAppGuideConfig(Object inAppGuideConfig) {
        this.inAppGuideConfig = inAppGuideConfig;
    }

    public Object getInAppModuleConfig() {
        return inAppModuleConfig;
    }

    public void setInAppModuleConfig(Object inAppModuleConfig) {
        this.inAppModuleConfig = inAppModuleConfig;
    }

    public String getBaiduId() {
        return baiduId;
    }

    public boolean getKeyEvent() {
        return keyEvent;
    }
}
