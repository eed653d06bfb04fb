package com.garleza.base.mvp;

/**
 * @param <T> 自定义的View，需继承自 ErrorInfoView
 */
public interface MvpPresenter<T extends ErrorInfoView> {

    /**
     * 绑定view，一般在初始化中调用该方法
     */
    void attach(T mRootView);

    /**
     * 解绑,界面销毁时候调用
     */
    void detach();

    /**
     * 低内存的时候调用
     */
    void onLowMemory();
}
