package com.garleza.base.mvp;

/**
 * 网络状态View， 显示全局加载状态，以及网络断开连接
 */
public interface NetErrorView extends LoadingView, ErrorInfoView {

    /**
     * 显示网络断开提示
     * @param isOpen 是否需要打开
     */
    void showNetErrorDialog(boolean isOpen);
}
