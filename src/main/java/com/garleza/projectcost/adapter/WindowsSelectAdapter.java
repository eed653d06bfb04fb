/*
 * Shows each entry's name beside the joined display text of its chosen values, using the
 * pc_item_windows_select row layout.
 */
package com.garleza.projectcost.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.projectcost.R;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class WindowsSelectAdapter extends BaseEmptyAdapter<PcWindowsItemUiBean> {

    public WindowsSelectAdapter() {
        super(R.layout.pc_item_windows_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, PcWindowsItemUiBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_value, item.getValueText());
    }
}
