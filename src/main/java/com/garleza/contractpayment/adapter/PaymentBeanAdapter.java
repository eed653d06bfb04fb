/*
 * Binds one payment record into the same row layout used for contracts, with the pay date in the
 * name slot and the status colored by pay state.
 */
package com.garleza.contractpayment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.finance.AppResources;
import com.garleza.finance.StatusHelper;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.model.bean.ContractPaymentItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class PaymentBeanAdapter extends BaseEmptyAdapter<ContractPaymentItemBean> {

    public PaymentBeanAdapter() {
        super(AppResources.Layouts.finance_item_contract_payment_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractPaymentItemBean item) {
        helper.setText(AppResources.ViewIds.tv_contract_name, DateUtil.formatDate(item.payDay));
        // Uses a fixed label followed by currentPayTotal formatted by formatCurrencyValue, unlike
        // the contract list, which uses formatAmount.
        helper.setText(AppResources.ViewIds.tv_surplus_money, "付款金额：" + NumberUtil.formatCurrencyValue(item.currentPayTotal));
        helper.setText(AppResources.ViewIds.tv_payment_state, item.stateName);
        // Colored with the pay-status palette rather than the approval palette used by the
        // contract list.
        helper.setTextColor(AppResources.ViewIds.tv_payment_state, ViewUtils.getColorById(StatusHelper.getPayStatusColor(item.state)));
    }
}
