/*
 * Fills each row of the petty cash list from a PettyCashItemBean: the submit date, a status label
 * colored by StatusHelper from the item state, the name, the requested amount, and a second amount
 * whose label depends on the flag given at construction.
 */
package com.garleza.pettycash.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.finance.AppResources;
import com.garleza.finance.AppResources.ViewIds;
import com.garleza.finance.StatusHelper;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class PettyCashListAdapter extends BaseEmptyAdapter<PettyCashItemBean> {

    /**
     * Fixed at construction; picks which of the two words fills the second amount's label, e.g.
     * true gives "已结算金额：" followed by the formatted balanceTotal.
     */
    private boolean isSettled;

    public PettyCashListAdapter(boolean isSettled) {
        super(AppResources.Layouts.finance_pc_item_main);
        this.isSettled = isSettled;
    }

    @Override
    protected void convert(BaseViewHolder helper, PettyCashItemBean item) {
        helper.setText(ViewIds.tv_submit_date, "提交时间 " + DateUtil.formatDate(item.createTime));
        TextView approveStateView = (TextView) helper.getView(ViewIds.tv_approve_state);
        approveStateView.setText(item.statusName);
        // StatusHelper maps the numeric state to a color resource id, which ViewUtils resolves to
        // the color value.
        approveStateView.setTextColor(ViewUtils.getColorById(StatusHelper.getPayStatusColor(item.state)));

        helper.setText(ViewIds.tv_pc_name, item.payName)
                .setText(ViewIds.tv_apply_money, "申请金额：    " + NumberUtil.formatCurrencyValue(item.payTotal))
                .setText(ViewIds.tv_settle_money, String.format("已%s金额：%s", isSettled ? "结算" : "核对", NumberUtil.formatCurrencyValue(item.balanceTotal)));
    }
}
