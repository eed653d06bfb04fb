package com.garleza.home.bean;

/**
 * 首页Tab上的数字(角标): tabIndex 为Tab位置, unreadNum 为数量
 */
public class TabNumBean {

    public int tabIndex;
    public int unreadNum;

    public TabNumBean(int tabIndex, int unreadNum) {
        this.tabIndex = tabIndex;
        this.unreadNum = unreadNum;
    }
}
