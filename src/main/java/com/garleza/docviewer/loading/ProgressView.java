/*
 * Adds a numeric progress setter to the base loading view.
 */
package com.garleza.docviewer.loading;

import com.garleza.base.mvp.LoadingView;

/**
 * <p>
 * 扩展后带有进度的加载视图
 * <p>
 */
public interface ProgressView extends LoadingView {

    void setProgress(int progress);
}
