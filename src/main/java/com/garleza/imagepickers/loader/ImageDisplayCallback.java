package com.garleza.imagepickers.loader;

import android.support.annotation.NonNull;
import android.widget.ImageView;

/**
 * 选择器显示图片的方式，由应用设置（ImagePicker.getInstance().setDisplayCallback）
 */
public interface ImageDisplayCallback {

    void displayImage(@NonNull ImageView imageView, @NonNull String path, int width, int height);

    void displayImageWithOptions(@NonNull ImageView imageView, @NonNull String path, int width, int height, ImagePickerOptions options);
}
