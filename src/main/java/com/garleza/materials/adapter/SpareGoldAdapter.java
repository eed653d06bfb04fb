/*
 * Adapter showing each petty-cash application as a checkable row, with its title, formatted
 * applied amount, creator, organization and date.
 */
package com.garleza.materials.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.R;
import com.garleza.materials.model.bean.CashApplyListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 备用金适配器
 */

public class SpareGoldAdapter extends BaseEmptyAdapter<CashApplyListBean> {

    public SpareGoldAdapter() {
        super(R.layout.cost_item_choose_spare_gold);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashApplyListBean item) {
        helper.setText(R.id.tv_title, item.cashTitle);
        helper.setText(R.id.tv_money, "申请金额：" + NumberUtil.formatCurrency(item.applyMoney));
        // The three fields are joined by two spaces each. A null field prints as "null".
        helper.setText(R.id.tv_info, String.format("%s  %s  %s", item.createUser, item.orgName, item.applyDate));
        // The checkbox is reset from item.isCheck on every bind, so a check mark survives
        // recycling only if it is stored on the bean.
        helper.setChecked(R.id.cb, item.isCheck);
    }
}
