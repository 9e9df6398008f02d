package com.cyvirex.beisu.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import app.StringDecoder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class VolumeSuggestUiModel implements VolumeUiModel {

    /**
     * 建议音量界面性质
     */
    @IntDef(value = {VOLUME_SONG, VOLUME_VIDEO, VOLUME_WORK, VOLUME_REST})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface VolumeSuggestType {}

    /**
     * 音乐
     */
    public static final int VOLUME_SONG = 0;

    /**
     * 视频
     */
    public static final int VOLUME_VIDEO = 1;

    /**
     * 工作
     */
    public static final int VOLUME_WORK = 2;

    /**
     * 休息环境
     */
    public static final int VOLUME_REST = 3;

    /**
     * 音量 icon 资源
     */
    @DrawableRes
    private int iconRes;

    /**
     *  建议音量 title
     */
    @NonNull
    private String suggestTitle;

    /**
     *  建议音量
     */
    private int suggestVolume;

    @VolumeSuggestType
    private int volumeType;

    public VolumeSuggestUiModel(@DrawableRes int iconRes, @NonNull String suggestTitle, int suggestVolume, @VolumeSuggestType int volumeType) {
        this.iconRes = iconRes;
        this.suggestTitle = suggestTitle;
        this.suggestVolume = suggestVolume;
        this.volumeType = volumeType;
    }

    public int getIconRes() {
        return iconRes;
    }

    @NonNull
    public String getSuggestTitle() {
        return suggestTitle;
    }

    public int getSuggestVolume() {
        return suggestVolume;
    }

    public int getVolumeType() {
        return volumeType;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setSuggestTitle(@NonNull String suggestTitle) {
        this.suggestTitle = suggestTitle;
    }

    public void setSuggestVolume(int suggestVolume) {
        this.suggestVolume = suggestVolume;
    }

    public void setVolumeType(int volumeType) {
        this.volumeType = volumeType;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + iconRes +
                StringDecoder.decode("") + suggestTitle + '\'' +
                StringDecoder.decode("") + suggestVolume +
                StringDecoder.decode("") + volumeType +
                '}';
    }
}
