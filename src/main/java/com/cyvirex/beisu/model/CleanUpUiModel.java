package com.cyvirex.beisu.model;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.R;

import app.StringDecoder;
import app.core.util.AppTypeRegistry;

public class CleanUpUiModel {

    private String fileName;
    private String filePath;
    private long fileSize;
    private long lastModified;
    private boolean isSelected;


    private int defaultDrawable;


    public CleanUpUiModel(String fileName, String filePath, long fileSize, long lastModified, boolean isSelected) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.lastModified = lastModified;
        this.isSelected = isSelected;
        setupDefaultDrawable(filePath);
    }

    /**
     * 设置默认显示的图标
     *
     * @param filePath 文件路径
     */
    private void setupDefaultDrawable(String filePath) {
        String suffix = AppTypeRegistry.extractSuffix(filePath);
        defaultDrawable = R.drawable.cleanup_thumb_default;
        if (AppTypeRegistry.isAudioFile(filePath)) {
            defaultDrawable = R.drawable.cleanup_thumb_kind_one;
        } else if (StringDecoder.decode("").equals(suffix)) {
            defaultDrawable = R.drawable.cleanup_thumb_suffix;
        } else if (AppTypeRegistry.isImageFile(filePath)) {
            defaultDrawable = R.drawable.cleanup_thumb_kind_three;
        } else if (AppTypeRegistry.isVideoFile(filePath)) {
            defaultDrawable = R.drawable.cleanup_thumb_kind_two;
        }
    }

    public int getDefaultDrawable() {
        return defaultDrawable;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getLastModified() {
        return lastModified;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDefaultDrawable(int defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public CleanUpUiModel setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public CleanUpUiModel setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public CleanUpUiModel setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public CleanUpUiModel setLastModified(long lastModified) {
        this.lastModified = lastModified;
        return this;
    }

    public CleanUpUiModel setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + fileName + '\'' +
                StringDecoder.decode("") + filePath + '\'' +
                StringDecoder.decode("") + fileSize + '\'' +
                StringDecoder.decode("") + lastModified +
                StringDecoder.decode("") + isSelected +
                '}';
    }
}
