/*
 * Binds one settlement record per row: the formatted settlement amount, the difference, the
 * creator with the time, and a status label coloured through CompactColors.getButtonColor.
 */
package com.garleza.compact.clearcompact.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactColors;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.bean.ClearSettlementBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ClearInfoAdapter extends BaseEmptyAdapter<ClearSettlementBean> {
    public ClearInfoAdapter() {
        super(R.layout.compact_item_clear_info);
        // Turns on the empty view, so a contract with no settlements shows it instead of a blank
        // list.
        setUseEmpty(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearSettlementBean item) {
        helper.setText(R.id.tv_payment_money, "结算金额：" + NumberUtil.formatCurrency(item.settlementMoney));
        // difference goes through formatAmountSafe, while the settlement amount above uses
        // formatCurrency.
        helper.setText(R.id.tv_balance_money, "差额：¥" + NumberUtil.formatAmountSafe(item.difference));
        helper.setText(R.id.tv_create_user, item.createUser + "  " + item.createTime);

        helper.setText(R.id.tv_status, item.settlementStateName);
        // The colour comes from the numeric status, but the label text comes from the server's
        // settlementStateName, so the two can disagree.
        helper.setTextColor(R.id.tv_status, ViewUtils.getColorById(CompactColors.getButtonColor((item.settlementState))));

    }
}
