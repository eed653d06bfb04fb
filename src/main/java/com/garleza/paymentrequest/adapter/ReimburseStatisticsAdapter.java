/*
 * Binds one payment statistics row with its title, creation date, formatted amount and approval
 * state name. The state's text colour comes from StatusHelper, so both colour and label follow the
 * item's state.
 */
package com.garleza.paymentrequest.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.finance.R;
import com.garleza.paymentrequest.model.bean.PaymentListItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.finance.StatusHelper;

public class ReimburseStatisticsAdapter extends BaseEmptyAdapter<PaymentListItem> {

    public ReimburseStatisticsAdapter() {
        super(R.layout.finance_item_reimburse_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentListItem item) {
        helper.setText(R.id.tv_reim_name, item.payName);
        helper.setText(R.id.tv_reim_date, DateUtil.formatDate(item.createTime));
        helper.setText(R.id.tv_reim_money, "付款金额：" + NumberUtil.formatCurrency(item.payTotal));
        TextView stateTv = helper.getView(R.id.tv_approval_state);
        // Colour is set on every bind, so a recycled row never keeps another item's colour.
        stateTv.setTextColor(StatusHelper.getApprovalColor(item.state));
        stateTv.setText(item.stateName);
    }
}
