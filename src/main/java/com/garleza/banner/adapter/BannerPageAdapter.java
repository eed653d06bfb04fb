package com.garleza.banner.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据的 Banner 数据源。
 * 给了 RecycledViewPool 和 Adapter 时，页视图从池中取，池中没有就由 Adapter 按 getViewType 创建，页移除后放回池中；
 * 否则每页是一个 ImageView。
 */
public abstract class BannerPageAdapter<T> implements BannerDataSource {

    private List<T> data;
    private RecyclerView.RecycledViewPool pool;
    private RecyclerView.Adapter adapter;

    public BannerPageAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BannerPageAdapter(List<T> data, RecyclerView.RecycledViewPool pool, RecyclerView.Adapter adapter) {
        this(data);
        this.pool = pool;
        this.adapter = adapter;
    }

    protected int getViewType(int position) {
        return 0;
    }

    public abstract void onBindView(View view, int position, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public void setData(List data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public View createView(ViewGroup container, int position) {
        View view;
        if (pool != null && adapter != null) {
            int viewType = getViewType(position);
            RecyclerView.ViewHolder holder = pool.getRecycledView(viewType);
            if (holder == null) {
                holder = adapter.createViewHolder(container, viewType);
            }
            view = holder.itemView;
            view.setTag(holder);
        } else {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = imageView;
        }
        onBindView(view, position, getItem(position));
        return view;
    }

    @Override
    public void releaseView(View view) {
        if (pool != null && view.getTag() instanceof RecyclerView.ViewHolder) {
            pool.putRecycledView((RecyclerView.ViewHolder) view.getTag());
        }
    }
}
