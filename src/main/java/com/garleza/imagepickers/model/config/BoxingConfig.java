package com.garleza.imagepickers.model.config;

import java.io.Serializable;

/**
 * 选择器配置：模式 1 单选（点一张即返回），2 多选；多选时最多可选 maxCount 张（0 及以下为不限）
 */
public class BoxingConfig implements Serializable {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    private final int mode;
    private int maxCount;

    public BoxingConfig(int mode) {
        this.mode = mode;
    }

    public BoxingConfig withMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public boolean isSingle() {
        return mode == MODE_SINGLE;
    }

    public int getMaxCount() {
        return isSingle() ? 1 : maxCount;
    }
}
