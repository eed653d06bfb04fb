/*
 * Lists scheduling types for picking one, using a row layout supplied by the caller that must
 * contain the select flag and name views.
 */
package com.garleza.cost.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.SchedulingTypeListBean;
import com.garleza.cost.CostResources;

public class SchedulingTypeAdapter extends BaseQuickAdapter<SchedulingTypeListBean, BaseViewHolder> {

    /**
     * A null value matches items whose name is null.
     */
    private String selectedName;

    public SchedulingTypeAdapter(@LayoutRes int layoutResId, String selectedName) {
        super(layoutResId);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchedulingTypeListBean item) {
        ImageView iv = (ImageView) helper.itemView.findViewById(CostResources.CostIdResource.iv_select_flag);
        // Selection is matched by the displayed dictItemName rather than by an id, so items
        // sharing a name are all flagged.
        if (TextUtils.equals(selectedName, item.dictItemName)) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        helper.setText(CostResources.CostIdResource.tv_program_name, item.dictItemName);
    }

}
