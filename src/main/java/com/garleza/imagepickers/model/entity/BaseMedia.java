package com.garleza.imagepickers.model.entity;

import java.io.Serializable;

/**
 * 选择器中的一个媒体文件：本地路径和媒体库 id（id 可为空）
 */
public abstract class BaseMedia implements Serializable {

    protected String id;
    protected String path;

    public BaseMedia(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /**
     * 同一路径视为同一文件
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseMedia)) return false;
        return path != null && path.equals(((BaseMedia) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
