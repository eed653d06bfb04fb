/*
 * Turns the publish groups into an ordered LinkedList of vlayout sub-adapters for a
 * DelegateAdapter. Each group gets a one-row title section, then a four-column grid of its item
 * types when that list is non-empty. Every grid cell shows a name and an icon and reports taps
 * through one shared OnCategoryClickListener. The list instance is built once and refilled in
 * place by refreshSections, so the owner must hand it to the DelegateAdapter again after each
 * refresh, as StorePublishListFragment does.
 */
package com.garleza.store.category.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.category.bean.StorePublishGroupBean;
import com.garleza.ui.util.GlideUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能：发布页面适配器
 */

public class StorePublishSectionAdapter {

    /**
     * Read at click time rather than bind time, so a listener set after construction still
     * receives taps from rows that are already bound.
     */
    private OnCategoryClickListener listener;
    private Activity activity;
    /**
     * Returned as-is by getSections; its order is the order on screen, with each title before its
     * grid.
     */
    private final LinkedList sections = new LinkedList<BaseDelegateAdapter>();

    public StorePublishSectionAdapter(Activity activity, List<StorePublishGroupBean> data) {
        this.activity = activity;
        addCategorySections(data);
    }

    /**
     * Group order is kept: groups G1 and G2 give title1, grid1, title2, grid2, and a grid is left
     * out when its item list is empty.
     */
    private void addCategorySections(List<StorePublishGroupBean> data) {
        for (StorePublishGroupBean bean : data) {
            addTitleSection(bean.pushTitle); //添加标题
            addPublishSection(bean.goodsPushTypeVoList); //添加item
        }
    }

    /**
     * 添加发布信息类型
     */
    private void addPublishSection(List<StorePublishGroupBean.StorePublishGoodsBean> list) {
        // A null or empty item list adds no grid, so that group's title stands alone.
        if (list != null && !list.isEmpty()) {
            // Four columns over list.size() items; six items give one full row of four and a
            // second row of two.
            GridLayoutHelper layoutHelper = new GridLayoutHelper(4, list.size());
            // Keeps the cells of a short last row at column width instead of stretching them
            // across the row.
            layoutHelper.setAutoExpand(false);
            BaseDelegateAdapter adapter = new BaseDelegateAdapter<StorePublishGroupBean.StorePublishGoodsBean>(activity, layoutHelper, list, StoreResourceIds.layout.store_item_publish_list) {
                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                    // Forwards to bindViewHolder with the holder cast to BaseViewHolder.
                    bindViewHolder((BaseViewHolder) viewHolder, position);
                }

                @Override
                public void bindViewHolder(BaseViewHolder helper, int i) {
                    // The item is final so the click listener below captures this row's bean.
                    final StorePublishGroupBean.StorePublishGoodsBean item = data.get(i);
                    helper.setText(StoreResourceIds.id.tv_category_name, item.goodsTypeName);
                    ImageView view = helper.getView(StoreResourceIds.id.iv_category);
                    GlideUtils.loadImage(helper.itemView.getContext(), item.goodsTypeIconUrl, view);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onCategoryClick(item);
                            }
                        }
                    });
                }
            };
            sections.add(adapter);
        }
    }

    private void addTitleSection(final String title) {
        // A single-item section whose one row shows the captured group title.
        BaseDelegateAdapter adapter = new BaseDelegateAdapter<String>(activity, new SingleLayoutHelper(), 1, StoreResourceIds.layout.store_item_publish_list_title) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                bindViewHolder((BaseViewHolder) viewHolder, i);
            }

            @Override
            public void bindViewHolder(BaseViewHolder helper, int i) {
                helper.setText(StoreResourceIds.id.tv_category_title, title);
            }
        };
        sections.add(adapter);
    }

    /**
     * 刷新发布页面信息
     */
    public void refreshSections(List<StorePublishGroupBean> data) {
        // Clears the same list instance that getSections returns, so references held elsewhere see
        // the rebuilt sections.
        if (sections != null) {
            sections.clear();
        }
        addCategorySections(data);
    }

    public LinkedList getSections() {
        return sections;
    }

    /**
     * 功能：分类列表的选择接口
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(StorePublishGroupBean.StorePublishGoodsBean bean);
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }
}
