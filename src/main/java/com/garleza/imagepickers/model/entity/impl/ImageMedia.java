package com.garleza.imagepickers.model.entity.impl;

import com.garleza.imagepickers.model.entity.BaseMedia;

/**
 * 图片
 */
public class ImageMedia extends BaseMedia {

    public ImageMedia(String id, String path) {
        super(id, path);
    }

    public static class Builder {
        private final String id;
        private final String path;

        public Builder(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public ImageMedia build() {
            return new ImageMedia(id, path);
        }
    }
}
