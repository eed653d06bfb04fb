/*
 * Fills invoice line-item rows in the shared reim detail layout: the item name, the invoice type
 * name in parentheses, the date, a paper or electronic header icon and the amount. A delete icon
 * is shown and made clickable only while edit mode is on.
 */
package com.garleza.pettycash.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.finance.AppResources;
import com.garleza.finance.AppResources.ViewIds;
import com.garleza.pettycash.model.bean.InvoiceItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class ReimInvoiceAdapter extends BaseEmptyAdapter<InvoiceItemBean> {

    /**
     * False by default; setEditMode only stores the flag, so rows already bound change only when
     * they are bound again.
     */
    private boolean editMode;

    public ReimInvoiceAdapter() {
        super(AppResources.Layouts.finance_pc_item_reim_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceItemBean item) {
        helper.setText(ViewIds.tv_reim_name, item.expenseItemName)
                .setText(ViewIds.tv_invoice_type, String.format("（%s）", item.invoiceName))
                .setText(ViewIds.tv_create_time, DateUtil.formatDate(item.createTime));

        final ImageView headerImage = (ImageView) helper.getView(ViewIds.iv_reim_header);
        // Set visible on every bind, because ReimDetailAdapter uses the same layout.
        headerImage.setVisibility(View.VISIBLE);
        // invoice type 1 is a paper invoice, anything else electronic
        headerImage.setImageResource(item.invoiceType == 1 ? AppResources.Drawables.finance_pc_ic_paper_invoice : AppResources.Drawables.finance_pc_ic_electronic_invoice);

        helper.setText(ViewIds.tv_reim_amount, NumberUtil.formatCurrencyValue(item.feeSubTotal));

        if (editMode) {
            // Through the adapter's child click callback, the delete icon reports clicks only in
            // edit mode.
            helper.addOnClickListener(ViewIds.iv_delete);
        }
        // Visibility is set in both directions on every bind, because recycled holders may carry
        // the other state.
        helper.getView(ViewIds.iv_delete).setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
