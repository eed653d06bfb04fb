/*
 * Wraps Glide so screens can load images into ImageViews with shared placeholders, error images
 * and shapes. Most loaders build RequestOptions, often through defaultRequestOptions, where one
 * drawable serves as both placeholder and error image. They then run
 * Glide.with(context).load(data).apply(options).into(view). Variants add center crop, rounded
 * corners sized with DensityUtils, circle crop, or a TextAvatarDrawable shown before or instead of
 * a remote avatar. buildRequest and loadImageDrawable let a caller receive the loaded Drawable
 * instead of binding the view directly.
 */
package com.garleza.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garleza.ui.R;
import com.garleza.ui.views.glide.RoundedCornersTransformation;

/**
 * 类说明：使用glide framework实现图片加载的工具类
 */

public class GlideUtils{


    /**
     * 清除内存缓存
     */
    public static void clearMemory(Context context) {
        // Drops Glide's in-memory cache while the disk cache stays; Glide requires this call on
        // the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, Object data, ImageView imageView) {
        loadImageWithOptions(context, data, imageView,
                defaultRequestOptions(R.drawable.bg_default_image));
    }

    /**
     * 加载图片只选图片加载默认图
     */
    public static void loadImageWithDefault(Object data, ImageView imageView) {
        // The view's own context is used, so a null view is skipped before it would be
        // dereferenced.
        if (imageView != null) {
            loadImageWithOptions(imageView.getContext(), data, imageView,
                    defaultRequestOptions(R.drawable.bg_default_image));
        }
    }

    /**
     * 加载图片，将图片裁剪成imageView大小进行显示
     */
    public static void loadImageCenterCrop(Object data, ImageView imageView) {
        if (imageView != null) {
            // centerCrop scales the image to fill the view and trims whatever overflows.
            loadImageWithOptions(imageView.getContext(), data, imageView,
                    defaultRequestOptions(R.drawable.bg_default_image).centerCrop());
        }
    }

    /**
     * 加载图片，并指定默认图
     */
    public static void loadImageWithPlaceholder(Context context, Object data, ImageView imageView,
                                                @DrawableRes int placeholder) {
        loadImageWithOptions(context, data, imageView, defaultRequestOptions(placeholder));
    }

    /**
     * 统一加载图片入口方法
     */
    public static void loadImageWithOptions(Context context, Object data, ImageView imageView,
                                            RequestOptions requestOptions) {
        // A null view ends the call quietly; null data shows the default image directly and starts
        // no Glide request.
        if (imageView == null) {
            return;
        }
        if (data == null) {
            imageView.setImageResource(R.drawable.bg_default_image);
            return;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(data);
        // With null options Glide's defaults apply, so no placeholder or error image is set.
        if (requestOptions != null) {
            requestBuilder.apply(requestOptions);
        }
        requestBuilder.into(imageView);
    }


    /**
     * 通过图片资源id加载图片
     */
    public static void loadResourceWithOptions(Context context, @DrawableRes int resId, ImageView imageView,
                                               RequestOptions requestOptions) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(resId);
        if (requestOptions != null) {
            requestBuilder.apply(requestOptions);
        }
        requestBuilder.into(imageView);
    }

    /**
     * 获取默认的options
     */
    public static RequestOptions defaultRequestOptions(@DrawableRes int placeholder) {
        // The same resource is shown while loading and after a failure.
        return RequestOptions.placeholderOf(placeholder).error(placeholder);
    }

    /**
     * 加载圆角图片（资源id）
     */
    public static void loadRoundedResource(Context context, @DrawableRes int resId, ImageView imageView) {
        // The 4dp radius is converted to pixels by DensityUtils before RoundedCorners receives it.
        Glide.with(context).load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(4f))))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedCorners(Context context, Object data, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Uses this codebase's RoundedCornersTransformation rather than Glide's RoundedCorners,
        // with the 4dp pixel radius as its first argument.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.bg_default_image)
                .error(R.drawable.bg_default_image)
                .transform(new RoundedCornersTransformation(DensityUtils.dp2px(4f), 0));
        Glide.with(context)
                .load(data)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedCornersWithPlaceholder(Context context, Object data, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(4f)))
                .placeholder(R.drawable.bg_default_image)
                .error(R.drawable.bg_default_image);
        Glide.with(context)
                .load(data)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载带圆角的图片
     */
    public static void loadRoundedCornersWithRadius(Context context, Object data, ImageView imageView, int radius) {
        // radius is given in dp and converted through DensityUtils; unlike loadRoundedCorners, a
        // null context or view is not screened here.
        Glide.with(context)
                .load(data)
                .apply(RequestOptions.placeholderOf(R.drawable.bg_default_image)
                        .error(R.drawable.bg_default_image)
                        .transform(new RoundedCorners(DensityUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载文字头像
     *
     * @param url       圆角图片链接，优先加载失败后再显示文字头像
     * @param showText  展示头像上的文字
     */
    public static void loadTextAvatar(Context context, String url, String showText, @NonNull final ImageView imageView) {
        // CENTER_CROP makes the text drawable, or the loaded photo, fill the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextAvatarDrawable drawable = new TextAvatarDrawable(showText, false, imageView);
        drawable.setTextSize(14);
        float roundRadius = 3;//圆角弧度
        // 3dp becomes pixels, e.g. 6 at density 2.0, and the same radius rounds both the text
        // drawable and the loaded photo.
        int radiusValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundRadius, imageView.getContext().getResources().getDisplayMetrics());
        drawable.setCornerRadius(radiusValue);
        // With no URL the text avatar is the final image; otherwise it is the placeholder until
        // the photo arrives. dontAnimate stops a fade from that placeholder to the photo, and
        // MultiTransformation runs CenterCrop before RoundedCorners, so corners are cut on the
        // cropped bitmap.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(drawable);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(drawable)
                    .dontAnimate()
                    .centerCrop()
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radiusValue)));
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 加载圆形文字头像
     *
     * @param url       圆形图片链接，优先加载失败后再显示文字头像
     * @param showText  展示头像上的文字
     */
    public static void loadCircleTextAvatar(Context context, String url, String showText, @NonNull final ImageView
            imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextAvatarDrawable drawable = new TextAvatarDrawable(showText, true, imageView);
        drawable.setTextSize(14);

        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(drawable);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(drawable)
                    .dontAnimate()
                    .centerCrop()
                    .circleCrop();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 圆形头像加载
     */
    @Deprecated
    public static void loadCircleAvatar(Context context, Object data, ImageView imageView) {
        // Null data shows default_circleavatar without a request; otherwise that drawable is both
        // placeholder and error image.
        if (data == null) {
            imageView.setImageResource(R.drawable.default_circleavatar);
            return;
        }
        RequestOptions requestOptions = defaultRequestOptions(R.drawable
                .default_circleavatar).circleCrop();
        Glide.with(context).load(data).apply(requestOptions).into(imageView);
    }

    /**
     * 加载图片并设置到ImageView
     */
    public static void loadImageDrawable(Context context, Object imgPath, final ImageView view) {
        // The SimpleTarget only touches the view in onResourceReady, so the view keeps its current
        // image while loading and after a failure.
        buildRequest(context, imgPath)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * 构建请求
     */
    public static RequestBuilder<Drawable> buildRequest(Context context, Object imgPath) {
        // Returns the builder without a target so callers can add options or choose where the
        // result goes.
        return Glide.with(context).load(imgPath).apply(defaultRequestOptions(R.drawable.bg_default_image));
    }

    /**
     * 加载图片
     */
    public static void loadCircleCropImage(Context context, Object imgPath, ImageView view) {
        // Both crops and dontAnimate sit on one options object, so the view gets a round image
        // with no fade-in.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.bg_default_image)
                .error(R.drawable.bg_default_image)
                .centerCrop()
                .circleCrop()
                .dontAnimate();
        Glide.with(context).load(imgPath).apply(options).into(view);
    }
}
