/*
 * Serves one section of a VLayout DelegateAdapter using a fixed LayoutHelper. Rows are
 * BaseViewHolders, each either inflated from layoutRes or built on one given itemView, and each
 * row is filled through the bindItem hook. The item count is the list size when a list was given
 * and otherwise the count passed to the constructor.
 */
package com.garleza.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 整合VLayout的基础适配器
 */
public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter {

    protected List<T> data;

    private Context context;

    private LayoutHelper layoutHelper;

    /**
     * -1 means no layout resource; it stays -1 in the itemView constructor, where nothing is
     * inflated.
     */
    @LayoutRes
    private int layoutRes = -1;

    private View itemView;

    /**
     * Used only when data is null.
     */
    private int itemCount;

    /**
     * 0 means the parent's view type is used.
     */
    private int itemViewType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int itemCount, @LayoutRes int layoutRes) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutRes = layoutRes;
    }

    /**
     * createItemHolder gives this same View instance to every holder it creates.
     */
    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int itemCount, View itemView) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.itemView = itemView;
    }

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, List<T> data, @LayoutRes int layoutRes) {
        this.layoutHelper = layoutHelper;
        this.context = context;
        this.layoutRes = layoutRes;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent's layout params apply and RecyclerView
        // does the attaching.
        View view = itemView == null ? LayoutInflater.from(context).inflate(layoutRes, parent, false) : itemView;
        return new BaseViewHolder(view);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Without a list, bindItem gets a null item and only the position, which fits static rows
        // set up by count.
        bindItem(holder, data != null ? data.get(position) : null, position);
    }

    /**
     * 子类复写方法，实现对item的数据填充
     *
     * @param viewholder RecyclerView.ViewHolder
     * @param item       item数据
     * @param pos        位置
     */
    protected void bindItem(BaseViewHolder viewholder, T item, int pos) {
    }


    @Override
    public int getItemCount() {
        return data != null ? data.size() : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after setItemViewType(5), every position reports type 5; leaving it at 0 keeps
        // the default from DelegateAdapter.Adapter.
        return itemViewType != 0 ? itemViewType : super.getItemViewType(position);
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }
}
