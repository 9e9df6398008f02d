package com.cyvirex.beisu.model;

import androidx.annotation.NonNull;

import app.StringDecoder;

public class VolumeMaxButtonUiModel implements VolumeUiModel {


    /**
     * 按钮状态
     */
    private String buttonStatus;

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + buttonStatus + '\'' +
                '}';
    }
}
