package com.cyvirex.beisu.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import app.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ToolChestUIModel {

    public static final int DEEP_OPTIMIZATION = 1001;
    public static final int AD = 1002;
    public static final int RECOMMEND_TOOL = 1004;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {DEEP_OPTIMIZATION, AD, RECOMMEND_TOOL})
    public @interface ToolChestTypeDef {
    }


    /**
     * 工具箱名称
     */
    private String name;

    /**
     * 工具箱类型
     */
    private int toolType;

    /**
     * 管理的插件model
     */
    private List<ToolUIModel> toolUIModels;

    public ToolChestUIModel(String name, int toolType, List<ToolUIModel> toolUIModels) {
        this.name = name;
        this.toolType = toolType;
        this.toolUIModels = toolUIModels;
    }

    public ToolChestUIModel(String name, int toolType) {
        this.name = name;
        this.toolType = toolType;
    }

    public String getName() {
        return name;
    }

    public int getToolType() {
        return toolType;
    }

    public List<ToolUIModel> getToolUIModels() {
        return toolUIModels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public void setToolUIModels(List<ToolUIModel> toolUIModels) {
        this.toolUIModels = toolUIModels;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + name + '\'' +
                StringDecoder.decode("") + toolType +
                StringDecoder.decode("") + toolUIModels +
                '}';
    }
}
