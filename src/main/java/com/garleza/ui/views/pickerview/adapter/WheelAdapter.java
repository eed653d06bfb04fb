package com.garleza.ui.views.pickerview.adapter;

/**
 * 滚轮的数据
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
