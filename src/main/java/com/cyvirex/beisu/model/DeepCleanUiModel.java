package com.cyvirex.beisu.model;

import androidx.annotation.NonNull;

import app.StringDecoder;

public class DeepCleanUiModel {

    private String imagePath;
    private Long size;  //文件大小
    private String type;



    public DeepCleanUiModel(String imagePath, String type, Long size) {
        this.imagePath = imagePath;
        this.type = type;
        this.size = size;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + imagePath + '\'' +
                StringDecoder.decode("") + type + '\'' +
                StringDecoder.decode("") +
                size +
                '\'' +
                '}';
    }
}
