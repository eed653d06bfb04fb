package com.garleza.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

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

    /**
     * px 转 dp，四舍五入
     */
    public static int pxToDp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    /**
     * 对话框宽度：屏幕宽的 4/5
     */
    public static int getDialogWidth() {
        return getScreenWidth() * 4 / 5;
    }

    /**
     * 调整页面透明度，弹窗显示时调暗（如 0.5f），关闭时恢复为 1f
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
