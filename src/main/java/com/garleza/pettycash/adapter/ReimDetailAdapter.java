/*
 * Fills each reimbursement record row with the creator, the audited amount formatted as currency
 * and the creation date and time, using the same item layout as ReimInvoiceAdapter.
 */
package com.garleza.pettycash.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.finance.AppResources;
import com.garleza.finance.AppResources.ViewIds;
import com.garleza.pettycash.model.bean.PrReimDetailBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class ReimDetailAdapter extends BaseEmptyAdapter<PrReimDetailBean.ReimDetailItemBean> {
    public ReimDetailAdapter() {
        super(AppResources.Layouts.finance_pc_item_reim_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrReimDetailBean.ReimDetailItemBean item) {
        // This adapter formats createTime with the time included, while ReimInvoiceAdapter shows
        // only the date in the same view.
        helper.setText(ViewIds.tv_reim_name, item.createUser)
                .setText(ViewIds.tv_reim_amount, NumberUtil.formatCurrencyValue(item.auditMoney))
                .setText(ViewIds.tv_create_time, DateUtil.formatDateTime(item.createTime));
    }
}
