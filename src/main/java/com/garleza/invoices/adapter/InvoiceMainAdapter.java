/*
 * Binds an invoice row: the type label and icon, an optional flag badge, an optional deduction
 * tag, and one line showing the invoice amount and the tax amount. The badge and the tag are
 * hidden first and then re-shown from dataFlag, docType and invoiceType.
 */
package com.garleza.invoices.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class InvoiceMainAdapter extends BaseEmptyAdapter<InvoiceItemBean> {

    public InvoiceMainAdapter() {
        super(InvoiceResources.LayoutRes2.invoices_item_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceItemBean item) {
        final int docType = item.docType;
        int dataFlag = item.dataFlag;
        int invoiceType = item.invoiceType;
        final ImageView imageView = (ImageView) helper.getView(InvoiceResources.IdRes2.iv_image);
        // Only type 1 is shown as the special VAT invoice; every other value, 3 included, shows
        // the ordinary label and icon.
        if (invoiceType == 1) {
            helper.setText(InvoiceResources.IdRes2.tv_text, "增值税专用发票");
            imageView.setImageResource(InvoiceResources.DrawableRes2.invoices_ic_zhuanpiao);
        } else {
            helper.setText(InvoiceResources.IdRes2.tv_text, "增值税普通发票");
            imageView.setImageResource(InvoiceResources.DrawableRes2.invoices_ic_pupiao);
        }
        final TextView deductionView = (TextView) helper.getView(InvoiceResources.IdRes2.tv_deduction);
        // Both views are hidden on every bind because rows are recycled; otherwise a reused row
        // would keep a badge from an earlier item.
        deductionView.setVisibility(View.GONE);
        final TextView flagView = (TextView) helper.getView(InvoiceResources.IdRes2.tv_flag);
        flagView.setVisibility(View.GONE);
        // The flag badge shows only when dataFlag is 0.
        if (dataFlag == 0) {
            flagView.setVisibility(View.VISIBLE);
        }
        // A deduction tag appears only for docType 2: types 1 and 2 read "参与抵扣", type 3 reads
        // "不参与抵扣", and any other type leaves it hidden.
        if (docType == 2) {
            if (invoiceType == 2 || invoiceType == 1) {
                deductionView.setVisibility(View.VISIBLE);
                deductionView.setText("参与抵扣");
            } else if (invoiceType == 3) {
                //不抵扣
                deductionView.setVisibility(View.VISIBLE);
                deductionView.setText("不参与抵扣");
            }
        }
        // The two formatted amounts are joined by two spaces on one text line.
        helper.setText(InvoiceResources.IdRes2.tv_content, "发票金额：" + NumberUtil.formatAmountSafe(item.invoiceMoney) + "  税额：" + NumberUtil.formatAmountSafe(item.taxTateMoney));
    }

}
