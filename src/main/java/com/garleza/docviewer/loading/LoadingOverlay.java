/*
 * Puts a blocking progress layer from doc_loading over a container view and switches it between
 * VISIBLE and GONE. Showing is done only on the main thread. Hiding from another thread posts this
 * object to the main handler, whose run() calls hideLoading again there.
 */
package com.garleza.docviewer.loading;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garleza.base.util.MainHandler;
import com.garleza.docviewer.R;
import com.garleza.model.util.AndroidUtils;
import com.garleza.ui.views.UIProgressBar;

/**
 * <p>
 * 支持进度设置的加载层
 * <p>
 */
public class LoadingOverlay implements ProgressView, Runnable {

    private ViewGroup container;

    private View overlayView;

    private UIProgressBar progressBar;

    public LoadingOverlay(View container) {
        // Anything but a ViewGroup leaves every field null, and every later method then does
        // nothing.
        if (container == null || !(container instanceof ViewGroup)) {
            return;
        }
        this.container = (ViewGroup) container;
        overlayView = LayoutInflater.from(container.getContext()).inflate(R.layout.doc_loading, this.container, false);
        // 设置触摸拦截
        overlayView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps taps from reaching the views underneath while the
                // layer is shown.
                return true;
            }
        });
        progressBar = (UIProgressBar) overlayView.findViewById(R.id.pb_circle);
        this.container.addView(overlayView);
    }

    @Override
    public void showLoading() {
        // 仅在主线程执行加载语句
        if (!AndroidUtils.isMainThread()) {
            // A call made off the main thread is dropped, not reposted.
            return;
        }
        if (overlayView != null && overlayView.getVisibility() == View.GONE) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (!AndroidUtils.isMainThread()) {
            // Reposts through run(), which repeats this check on the main thread.
            MainHandler.post(this);
            return;
        }
        if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
            overlayView.setVisibility(View.GONE);
        }
    }

    @Override
    public void run() {
        hideLoading();
    }

    @Override
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
