package com.garleza.base.mvp;

/**
 * 混合的 StateView，同时含有网络错误事件和页面状态
 *
 */
public interface StatefulView extends StateView, NetErrorView {

}
