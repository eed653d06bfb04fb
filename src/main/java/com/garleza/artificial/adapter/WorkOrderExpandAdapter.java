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

    /**
     * workMode 3020101 labels the count as workers; any other value labels it as machines.
     */
    public WorkOrderExpandAdapter(int workMode) {
        super(CostResources.layout.cost_base_work_order_expand);
        this.workMode = workMode;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ExpandConvertBean item) {
        helper.a(CostResources.id.tv_num_title,workMode == 3020101 ? "用工数量" : "机械数量");
        helper.a(CostResources.id.tv_work_time, DateUtil.formatDate(item.getCreateTime()));
        helper.a(CostResources.id.tv_work_type, item.getTitleRight());
        helper.a(CostResources.id.tv_num, item.getCount());
        helper.a(CostResources.id.tv_describ, item.getRemak());
        ExpandGridView gridview = helper.getView(CostResources.id.gridview);
        // A new image adapter is built on every bind, so recycled rows show this item's files.
        gridview.setAdapter(new ImagePreviewAdapter(mContext, item.getFileBeanList()));
        final View hide = helper.getView(CostResources.id.ll_hide);
        // Visibility comes from the item, not the view, because rows are recycled; the arrow icon
        // is only set on click, so a recycled row may show the arrow of a different state.
        ViewUtils.setVisibility(hide, item.isExpand() ? View.VISIBLE : View.GONE);
        helper.getView(CostResources.id.lly_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the opposite of what is showing; it is saved on the item so
                // rebinding keeps it.
                boolean isExpand = hide.getVisibility() == View.GONE;
                item.setExpand(isExpand);
                helper.a(CostResources.id.iv_arrow, isExpand ? CostResources.drawable.cost_base_ic_arrow_top : CostResources.drawable.cost_base_ic_arrow_bottom);
                hide.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            }
        });
    }
}
