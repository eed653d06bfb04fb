/*
 * Binds contract payment or receipt list rows: name, balance state text and its colour, and the
 * paid or received total. payType only picks the amount label.
 */
package com.garleza.compact.paymentcompact.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactColors;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * @desc 付款收款列表满页面
 */
public class PaymentListAdapter extends BaseEmptyAdapter<CompactPaymentListBean> {
    private int payType;
    private boolean isPaid;



    public PaymentListAdapter(int payType,boolean isPaid) {
        super(R.layout.compact_item_contract_payment_list);
        this.payType = payType;
        this.isPaid = isPaid;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompactPaymentListBean item) {
        helper.setText(R.id.tv_contract_name, item.contractName);
        helper.setText(R.id.tv_payment_state, item.balanceStateName);
        // Colour is looked up from the numeric balanceState, independent of the state name shown.
        helper.setTextColor(R.id.tv_payment_state, ViewUtils.getColorById(CompactColors.getStatusTextColor(item.balanceState)));
        // Only payType 2040200 gets the paid-amount label; every other value shows the
        // received-amount label.
        helper.setText(R.id.tv_surplus_money, (payType == 2040200 ? "已付金额：" : "已收金额：")
              + NumberUtil.formatCurrency(item.payTotal));
    }


}
