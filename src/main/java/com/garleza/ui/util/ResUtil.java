package com.garleza.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.garleza.ui.ContextHolder;

/**
 * 通过 ContextHolder 中的应用 Context 读取资源
 */
public class ResUtil {

    public static Context getContext() {
        return ContextHolder.context;
    }

    public static Resources getResources() {
        return ContextHolder.context.getResources();
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(ContextHolder.context, colorRes);
    }

    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(ContextHolder.context, drawableRes);
    }

    /**
     * 让代码创建的 view 适应屏幕：没有布局参数时给它屏幕宽、内容高的参数
     */
    public static void adaptView(View view) {
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
