package com.garleza.compact.paymentcompact.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactColors;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.ContractPayBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * @desc 合同付款记录
 */
public class PaymentRecordAdapter extends BaseEmptyAdapter<ContractPayBean> {
    public PaymentRecordAdapter() {
        super(R.layout.compact_item_contract_payment_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractPayBean item) {
        // Title line is the formatted payment day followed by the creator, separated by two
        // spaces.
        helper.setText(R.id.tv_contract_name,String.format("%s  %s", DateUtil.formatDate(item.payDay),item.createUser));
        helper.setText(R.id.tv_surplus_money, "付款金额： "+ NumberUtil.formatCurrencyValue(item.currentPayTotal));
        helper.setText(R.id.tv_payment_state, item.stateName);
        // Status color comes from the payment record's state via the title color table.
        helper.setTextColor(R.id.tv_payment_state, ViewUtils.getColorById(CompactColors.getStatusTitleColor(item.state)));
    }
}
