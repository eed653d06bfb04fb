package com.garleza.ui.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garleza.ui.ContextHolder;

/**
 * 用代码拼出一个 Drawable：纯色圆角矩形，或从网址加载的图片（加载完成前透明）
 */
public class DrawableBuilder {
    private int color = Color.TRANSPARENT;
    private float cornerRadius;
    private int width = -1;
    private int height = -1;
    private String url;

    /**
     * 颜色文字，如 "#12b1f5"
     */
    public DrawableBuilder setColor(String colorHex) {
        this.color = Color.parseColor(colorHex);
        return this;
    }

    public DrawableBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * 尺寸（px），同时作为 Drawable 的边界
     */
    public DrawableBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public DrawableBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public Drawable build() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(cornerRadius);
        if (width >= 0 && height >= 0) {
            shape.setSize(width, height);
            shape.setBounds(0, 0, width, height);
        }
        if (url == null) {
            return shape;
        }
        // 第二层先是纯色形状，图片到了再换上
        final LayerDrawable layers = new LayerDrawable(new Drawable[]{shape, new GradientDrawable()});
        layers.setId(1, 1);
        if (width >= 0 && height >= 0) {
            layers.setBounds(0, 0, width, height);
        }
        Glide.with(ContextHolder.context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                layers.setDrawableByLayerId(1, new BitmapDrawable(ContextHolder.context.getResources(), resource));
                layers.invalidateSelf();
            }
        });
        return layers;
    }
}
