package com.cyvirex.beisu.model;

import androidx.annotation.NonNull;

import app.StringDecoder;

public class VirusUiModel {

    public int virusType;

    public int getVirusType() {
        return virusType;
    }

    public VirusUiModel setVirusType(int virusType) {
        this.virusType = virusType;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + virusType +
                '}';
    }

    /**
     * 危害类型
     */
    public static class VirusType{
        private VirusType() {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        /**
         * 隐私数据
         */
        public static final int PRIVACY = 0;

        /**
         * 网络行为
         */
        public static final int NETWORK = 1;

        /**
         * 安全隐患
         */
        public static final int SECURITY = 2;
    }
}
