package com.garleza.ui.views.pickerview.wheel.listener;

/**
 * 联动滚轮滚动后，三级选项的当前位置
 */
public interface OnPickerScrollListener {
    void onItemScroll(int option1, int option2, int option3);
}
