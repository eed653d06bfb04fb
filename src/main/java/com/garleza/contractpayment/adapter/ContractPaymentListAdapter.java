/*
 * Binds one contract payment row: the contract name, the state name in an approval-status color,
 * and the amount paid.
 */
package com.garleza.contractpayment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.finance.AppResources;
import com.garleza.finance.StatusHelper;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.model.bean.ContractPaymentListBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ContractPaymentListAdapter extends BaseEmptyAdapter<ContractPaymentListBean> {

    public ContractPaymentListAdapter() {
        super(AppResources.Layouts.finance_item_contract_payment_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractPaymentListBean item) {
        helper.setText(AppResources.ViewIds.tv_contract_name, item.contractName);
        helper.setText(AppResources.ViewIds.tv_payment_state, item.stateName);
        helper.setTextColor(AppResources.ViewIds.tv_payment_state, ViewUtils.getColorById(StatusHelper.getApprovalColor(item.state)));
        // The amount-paid label is followed by a yen sign and payTotal formatted by
        // NumberUtil.formatAmount.
        helper.setText(AppResources.ViewIds.tv_surplus_money, StringUtils.getStringRes(AppResources.Strings.finance_amount_paid) + "\u00A5" +
                NumberUtil.formatAmount(item.payTotal));
    }

}
