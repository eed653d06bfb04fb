/*
 * Binds each ExpensePayItemBean into a finance_item_reimburse_statistics row. The row shows the
 * name, the formatted creation date, the labelled currency amount and the approval state name.
 */
package com.garleza.contractpayment.reimburse2;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.model.bean.ExpensePayItemBean;
import com.garleza.finance.R;
import com.garleza.finance.StatusHelper;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * 费用报销列表
 */
public class ReimburseStatisticsAdapter extends BaseEmptyAdapter<ExpensePayItemBean> {

    public ReimburseStatisticsAdapter() {
        super(R.layout.finance_item_reimburse_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpensePayItemBean item) {
        helper.setText(R.id.tv_reim_name,item.payName);
        helper.setText(R.id.tv_reim_date, DateUtil.formatDate(item.createTime));
        helper.setText(R.id.tv_reim_money,"报销金额："+ NumberUtil.formatCurrencyValue(item.payTotal));
        TextView viewById = (TextView) helper.getView(R.id.tv_approval_state);
        viewById.setText(item.stateName);
        // StatusHelper maps the item's state to a color, so rows in the same state share a color.
        viewById.setTextColor(ViewUtils.getColorById(StatusHelper.getApprovalColor(item.state)));

    }
}
