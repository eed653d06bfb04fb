/*
 * Full-size loading overlay added on top of a parent view group: it blocks touches to the views
 * beneath it and shows a loading indicator with text. The overlay is shown only when called on the
 * main thread. A hide call from another thread is posted to the main thread with this object as
 * the Runnable, and run then hides the overlay there.
 */
package com.garleza.base.helper;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.LoadingView;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.AndroidUtils;

/**
 * 全局加载遮罩层
 */
public class LoadingOverlay implements LoadingView, Runnable {

    private ViewGroup parent;
    private View overlay;

    public LoadingOverlay(View parent) {
        // With a null or non-ViewGroup parent nothing is created; overlay stays null and every
        // other method then does nothing.
        if (parent != null && parent instanceof ViewGroup) {
            this.parent = (ViewGroup) parent;
            // Inflated without attaching, so that addView below can apply its own layout params.
            overlay = LayoutInflater.from(parent.getContext()).inflate(BaseResources.layout.ui_empty_view, this.parent, false);
            overlay.setBackground(null);
            //设置点击事件不向下传递
            overlay.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            //初始化加载布局
            overlay.findViewById(BaseResources.IdRes2.loadView).setVisibility(View.VISIBLE);
            TextView loadTextView = (TextView) overlay.findViewById(BaseResources.IdRes2.error_text);
            loadTextView.setVisibility(View.VISIBLE);
            loadTextView.setText(BaseResources.strings.loading);
            ViewGroup.LayoutParams params;
            //根据不同的父ViewGroup使用不同的LayoutParams
            if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams frameParmas = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // A top margin equal to the title height leaves the title bar uncovered; the
                // fallback branch below has no margin.
                frameParmas.topMargin = ViewUtils.getDimensionPixelSize(BaseResources.dimen.ui_title_height);
                params = frameParmas;
            } else if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                relativeParams.topMargin = ViewUtils.getDimensionPixelSize(BaseResources.dimen.ui_title_height);
                params = relativeParams;
            } else {
                //默认使用相对布局
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            this.parent.addView(overlay, params);
        }
    }

    /**
     * 更新布局属性
     */
    public void updateLayoutParams(ViewGroup.LayoutParams params) {
        if (overlay != null)
            overlay.setLayoutParams(params);
    }

    @Override
    public void showLoading() {
        // Calls from other threads are ignored, and it acts only when the overlay is GONE, so
        // repeated calls change nothing.
        if (AndroidUtils.isMainThread() && (overlay != null) && (overlay.getVisibility() == View.GONE)) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (!AndroidUtils.isMainThread()) {
            // Posts this object to the main thread; run then calls hideLoading again, which now
            // takes the else branch.
            MainHandler.post(this);
        } else {
            if ((overlay != null) && overlay.getVisibility() == View.VISIBLE) {
                overlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void run() {
        hideLoading();
    }
}
