package com.garleza.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Banner 的数据源：提供页数、每页的数据和视图
 */
public interface BannerDataSource {

    int getCount();

    Object getItem(int position);

    void setData(List data);

    /**
     * 创建并绑定第 position 页的视图
     */
    View createView(ViewGroup container, int position);

    /**
     * 页面移除后回收其视图
     */
    void releaseView(View view);
}
