package com.garleza.imagepickers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.garleza.imagepickers.loader.ImageDisplayCallback;
import com.garleza.imagepickers.model.config.BoxingConfig;
import com.garleza.imagepickers.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * 图片选择器入口：
 * ImagePicker.of(config).withIntent(context, BoxingActivity.class, selected).start(activity, requestCode)，
 * 结果在 onActivityResult 中用 getResult(data) 取出。
 */
public class ImagePicker {

    public static final String EXTRA_CONFIG = "com.garleza.imagepickers.config";
    public static final String EXTRA_SELECTED_MEDIA = "com.garleza.imagepickers.selected_media";
    public static final String EXTRA_RESULT = "com.garleza.imagepickers.result";

    private static final ImagePicker INSTANCE = new ImagePicker(null);

    private final BoxingConfig config;
    private ImageDisplayCallback displayCallback;
    private Intent intent;

    private ImagePicker(BoxingConfig config) {
        this.config = config;
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setDisplayCallback(ImageDisplayCallback displayCallback) {
        this.displayCallback = displayCallback;
    }

    public ImageDisplayCallback getDisplayCallback() {
        return displayCallback;
    }

    public static ImagePicker of(BoxingConfig config) {
        return new ImagePicker(config);
    }

    /**
     * @param selected 已选的文件，打开时预先选中；可为 null
     */
    public ImagePicker withIntent(Context context, Class<?> cls, ArrayList<? extends BaseMedia> selected) {
        intent = new Intent(context, cls);
        intent.putExtra(EXTRA_CONFIG, config);
        if (selected != null && !selected.isEmpty()) {
            intent.putExtra(EXTRA_SELECTED_MEDIA, new ArrayList<BaseMedia>(selected));
        }
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择结果，没有结果时为 null
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<BaseMedia> getResult(Intent data) {
        if (data == null) {
            return null;
        }
        return (ArrayList<BaseMedia>) data.getSerializableExtra(EXTRA_RESULT);
    }
}
