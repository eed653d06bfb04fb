/*
 * Shows or hides a screen-wide loading state for requests.
 */
package com.garleza.base.mvp;

public interface LoadingView {

    /**
     * 显示全面请求加载中状态
     */
    void showLoading();
    
    /**
     * 隐藏全局请求
     */
    void hideLoading();
}
