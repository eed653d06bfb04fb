package com.garleza.artificial.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.DictItemBean2;
import com.garleza.cost.CostResources;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 项目选择adapter
 */

public class ProgramSelectAdapter extends BaseEmptyAdapter<DictItemBean2> {
    private String selectedName;

    public ProgramSelectAdapter(@LayoutRes int layoutResId, String selectedName) {
        super(layoutResId, true);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItemBean2 item) {
        // The flag is shown for the selected item and hidden otherwise, so a recycled row never
        // keeps it shown for an unselected item.
        helper.getView(CostResources.CostIdResource.iv_select_flag).setVisibility(
                TextUtils.equals(selectedName, item.getDictItemName()) ? View.VISIBLE : View.GONE);
        helper.setText(CostResources.CostIdResource.tv_program_name, StringUtils.objectToString(item.getDictItemName()));
    }
}
