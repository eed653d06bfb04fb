package com.garleza.imagepickers.loader;

/**
 * 显示图片时的附加选项（选择器中的缩略图），交给 ImageDisplayCallback.displayImageWithOptions
 */
public class ImagePickerOptions {
}
