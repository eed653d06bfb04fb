/*
 * Picks each row's layout from the item's getItemType value, using a type-to-layout table filled
 * by addItemType; empty-state and paging behavior come from BaseEmptyAdapter.
 */
package com.garleza.ui.adapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MultiTypeAdapter<T extends MultiItemEntity> extends BaseEmptyAdapter<T> {
    private SparseIntArray layoutIds;

    public MultiTypeAdapter(List<T> datas) {
        super(datas);
    }

    public MultiTypeAdapter(List<T> datas, boolean loadMoreDisabled) {
        super(datas, loadMoreDisabled);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = mData.get(position);
        // A null item fails the instanceof check and maps to -255, which has a layout only if
        // registered.
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType()
                : -255;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        // Unregistered types yield -404, which is not a layout id. addItemType must run before any
        // view holder is created, because layoutIds stays null until then.
        return this.layoutIds.get(viewType, -404);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (this.layoutIds == null) {
            this.layoutIds = new SparseIntArray();
        }

        this.layoutIds.put(type, layoutResId);
    }
}
