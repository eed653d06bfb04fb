package com.garleza.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.garleza.ui.ContextHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;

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

    /**
     * 读取的图片带有自身大小的边界，setCompoundDrawables 可直接画出
     */
    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(ContextHolder.context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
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

    /**
     * 从父布局中移出，以便放进别的容器
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 文字按 spSize 字号显示时的宽度（px）
     */
    public static int measureTextWidth(String text, float spSize) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spSize,
                getResources().getDisplayMetrics()));
        return (int) Math.ceil(paint.measureText(text == null ? "" : text));
    }

    /**
     * 给每个 tab 设左右内边距（dp）
     */
    public static void setTabPadding(TabLayout tabLayout, int leftDp, int rightDp) {
        if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(DensityUtils.dp2px(leftDp), tab.getPaddingTop(), DensityUtils.dp2px(rightDp),
                    tab.getPaddingBottom());
        }
    }

    /**
     * 一页加载失败后的处理，返回下次应请求的页码：加载更多失败时列表底部显示失败（可点重试），
     * 页码退回上一页；第一页失败时显示错误状态（errorText 为 null 时用默认的加载失败文字），页码不变
     */
    public static int handleLoadError(BaseEmptyAdapter adapter, int pageIndex, String errorText) {
        if (adapter == null) {
            return pageIndex;
        }
        if (pageIndex > 1) {
            adapter.loadMoreFail();
            return pageIndex - 1;
        }
        if (errorText == null) {
            adapter.showLoadError();
        } else {
            adapter.showEmptyMessage(errorText, BaseEmptyAdapter.defaultIconRes);
        }
        return pageIndex;
    }
}
