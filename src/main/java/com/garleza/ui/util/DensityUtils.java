package com.garleza.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garleza.ui.ContextHolder;

/**
 * 尺寸换算与屏幕尺寸，按当前显示的 DisplayMetrics 计算
 */
public class DensityUtils {

    private static DisplayMetrics metrics() {
        Context context = ContextHolder.context;
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * sp 转 px，四舍五入
     */
    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
