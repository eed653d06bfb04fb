package com.garleza.base.mvp;

/**
 * 多种view状态管理接口
 */
public interface StateView {

    /**
     * 显示error状态,多种错误状态
     */
    void showError(int errorType);

    /**
     * 显示空布局
     */
    void showEmpty();

    /**
     * 隐藏状态布局
     */
    void hideErrorLayout();


    /**
     * 初始化数据看,重新加载数据
     */
    void initLoadData();

}
