package com.garleza.banner.listener;

/**
 * Banner 条目点击监听，item 为数据源中当前页的数据
 */
public interface OnBannerItemClickListener<T> {

    void onItemClick(T item, int position);
}
