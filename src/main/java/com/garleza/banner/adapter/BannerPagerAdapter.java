package com.garleza.banner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把 BannerDataSource 接到 ViewPager 上
 */
public class BannerPagerAdapter extends PagerAdapter {

    private BannerDataSource dataSource;

    public BannerPagerAdapter(BannerDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public BannerDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(BannerDataSource dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource == null ? 0 : dataSource.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = dataSource.createView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (dataSource != null) {
            dataSource.releaseView(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 数据源变化后每页都重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
