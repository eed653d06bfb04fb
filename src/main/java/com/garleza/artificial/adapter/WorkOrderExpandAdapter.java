/*
 * Binds work-order detail rows that can be folded open to show more. convert fills the title,
 * creation time, type, count, remark and a grid of attached images. It then sets the hidden
 * section and the arrow from the item's expand flag. Tapping the expand bar flips that flag on the
 * item as well as on the views, so a rebound row comes back in the same state.
 */
package com.garleza.artificial.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.ExpandGridView;

/**
 * 工单列表的子条目
 */

public class WorkOrderExpandAdapter extends BaseEmptyAdapter<ExpandConvertBean> {
    int workMode;

    public WorkOrderExpandAdapter(int workMode) {
        super(CostResources.CostLayoutResource.cost_base_work_order_expand);
        this.workMode = workMode;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ExpandConvertBean item) {
        // Only the exact value 3020101 gets the first label; every other mode gets the second.
        helper.setText(CostResources.CostIdResource.tv_num_title, workMode == 3020101 ? "用工数量" : "机械数量");
        helper.setText(CostResources.CostIdResource.tv_work_time, DateUtil.formatDate(item.getCreateTime()));
        helper.setText(CostResources.CostIdResource.tv_work_type, item.getTitleRight());
        helper.setText(CostResources.CostIdResource.tv_num, item.getCount());
        helper.setText(CostResources.CostIdResource.tv_describ, item.getRemak());
        ExpandGridView gridview = helper.getView(CostResources.CostIdResource.gridview);
        // A new image adapter is made on every bind, so the grid shows this item's files rather
        // than those of the row's previous item.
        gridview.setAdapter(new ImagePreviewAdapter(mContext, item.getFileBeanList()));
        final View hide = helper.getView(CostResources.CostIdResource.ll_hide);
        // Visibility comes from the item, not the view, because rows are recycled; the arrow icon
        // is set from the item as well, so a recycled row shows the arrow of this item's state.
        ViewUtils.setViewVisibility(hide, item.isExpand() ? View.VISIBLE : View.GONE);
        helper.setImageResource(CostResources.CostIdResource.iv_arrow, item.isExpand() ? CostResources.CostDrawableResource.cost_base_ic_arrow_top : CostResources.CostDrawableResource.cost_base_ic_arrow_bottom);
        helper.getView(CostResources.CostIdResource.lly_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the hidden view's current visibility, which the bind
                // set from the item. A collapsed row (GONE) gives true, so the item is marked
                // expanded, the arrow points up and the section shows; the next tap sees VISIBLE
                // and reverses all three.
                boolean isExpand = hide.getVisibility() == View.GONE;
                item.setExpand(isExpand);
                helper.setImageResource(CostResources.CostIdResource.iv_arrow, isExpand ? CostResources.CostDrawableResource.cost_base_ic_arrow_top : CostResources.CostDrawableResource.cost_base_ic_arrow_bottom);
                hide.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            }
        });
    }
}
