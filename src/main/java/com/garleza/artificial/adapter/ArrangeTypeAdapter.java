/*
 * Binds dictionary items as selectable rows, showing each name and a tick on the row whose name
 * equals the name given at construction.
 */
package com.garleza.artificial.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.cost.CostResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 安排类型adapter
 */

public class ArrangeTypeAdapter extends BaseEmptyAdapter<DictItemBean> {
    private String selectedName;

    public ArrangeTypeAdapter(@LayoutRes int layoutResId, String selectedName) {
        super(layoutResId, true);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItemBean item) {
        // TextUtils.equals treats two nulls as equal, so with no preselected name any item with a
        // null name shows the flag.
        helper.setVisible(CostResources.CostIdResource.iv_select_flag, TextUtils.equals(selectedName,item.dictItemName));
        helper.setText(CostResources.CostIdResource.tv_program_name, item.dictItemName);
    }
}
