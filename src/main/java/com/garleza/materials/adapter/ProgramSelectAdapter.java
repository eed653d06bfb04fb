package com.garleza.materials.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.cost.R;
import com.garleza.materials.model.bean.DictItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 方案选择
 */

public class ProgramSelectAdapter extends BaseEmptyAdapter<DictItemBean> {

    private String selectedName;

    public ProgramSelectAdapter(String selectedName) {
        super(R.layout.cost_base_item_select, true);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItemBean item) {
        ImageView ivFlag = (ImageView) helper.itemView.findViewById(R.id.iv_select_flag);
        // The flag is shown for the selected item and hidden otherwise, so a recycled row does not
        // keep a mark from a previous item.
        if (TextUtils.equals(selectedName, item.dictItemName)) {
            ivFlag.setVisibility(View.VISIBLE);
        } else {
            ivFlag.setVisibility(View.GONE);
        }
        // Names are compared with TextUtils.equals, so a null selectedName matches items whose
        // name is null.
        helper.setText(R.id.tv_program_name, item.dictItemName);
    }
}
