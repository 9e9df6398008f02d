// Stand-in for the vendor ad-config SDK's scene settings (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public class Scenes {

    private int delayTime;
    private Integer touchInterval;

    public int getDelayTime() {
        return delayTime;
    }

    public Integer getTouchInterval() {
        return touchInterval;
    }
}
