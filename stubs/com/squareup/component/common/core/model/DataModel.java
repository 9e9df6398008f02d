// Stand-in for the vendor ad-config SDK's remote configuration model (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public class DataModel {

    private Object gameConfig;
    private Object whiteList;
    private Object inAppGuideConfig;
    private Object inAppModuleConfig;
    private String baiduId;
    private boolean keyEvent;

    public void setGameConfig(Object gameConfig) {
        this.gameConfig = gameConfig;
    }

    public void setWhiteList(Object whiteList) {
        this.whiteList = whiteList;
    }

    public void setInAppGuideConfig(Object inAppGuideConfig) {
        this.inAppGuideConfig = inAppGuideConfig;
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
