/*
 * Binds a contract row: the name plus four summary lines for the contract amount, the invoiced
 * amount, the settled amount and the invoicing progress. The labels change with the contract type,
 * while every amount goes through NumberUtil.formatAmountSafe.
 */
package com.garleza.invoices.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.beans.InvoicesContractBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ContractAdapter extends BaseEmptyAdapter<InvoicesContractBean> {

    public ContractAdapter() {
        super(InvoiceResources.LayoutRes2.invoices_item_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicesContractBean item) {
        helper.setText(InvoiceResources.IdRes2.tv_content, item.contractName);
        // Only 0 selects the collection wording; every other value, including unexpected ones,
        // gets the payment wording.
        if (item.contractType == 0) {
            //收款
            helper.setText(InvoiceResources.IdRes2.tv_item_1, "合同金额：" + NumberUtil.formatAmountSafe(item.sumTotal));
            helper.setText(InvoiceResources.IdRes2.tv_item_2, "开票金额：" + NumberUtil.formatAmountSafe(item.invoiceSumMoney));
            helper.setText(InvoiceResources.IdRes2.tv_item_3, "已收金额：" + NumberUtil.formatAmountSafe(item.payTotal));
            // Progress is concatenated raw, so 50 shows as "开票进度：50%" with no formatting.
            helper.setText(InvoiceResources.IdRes2.tv_item_4, "开票进度：" + item.scheduleInvoice + "%");
        } else {
            //付款
            helper.setText(InvoiceResources.IdRes2.tv_item_1, "合同金额：" + NumberUtil.formatAmountSafe(item.sumTotal));
            helper.setText(InvoiceResources.IdRes2.tv_item_2, "收票金额：" + NumberUtil.formatAmountSafe(item.invoiceSumMoney));
            helper.setText(InvoiceResources.IdRes2.tv_item_3, "已付金额：" + NumberUtil.formatAmountSafe(item.payTotal));
            helper.setText(InvoiceResources.IdRes2.tv_item_4, "收票进度：" + item.scheduleInvoice + "%");
        }
    }
}
