package com.cyvirex.beisu.bi.keeplive;

import androidx.annotation.NonNull;

import app.StringDecoder;
import com.google.gson.annotations.SerializedName;

public class WakeUpEventModel {
    @SerializedName("wakeup_channel")
    private String wakeupChannel;
    @SerializedName("wakeup_step")
    private String wakeupStep;

    public String getWakeupChannel() {
        return wakeupChannel;
    }

    public String getWakeupStep() {
        return wakeupStep;
    }

    public void setWakeupChannel(String wakeupChannel) {
        this.wakeupChannel = wakeupChannel;
    }

    public void setWakeupStep(String wakeupStep) {
        this.wakeupStep = wakeupStep;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + wakeupChannel + '\'' + '}';
    }
}
