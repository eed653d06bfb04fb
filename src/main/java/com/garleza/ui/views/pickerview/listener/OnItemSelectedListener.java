package com.garleza.ui.views.pickerview.listener;

/**
 * 滚轮选中项变化
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
