/*
 * Binds a row of the invoice management list: the type label and icon, an operation badge whose
 * text and colour come from sort, the invoice and tax amounts, and a review-state label. Colours
 * are resolved through ViewUtils.getColorById from the shared invoice colour resources.
 */
package com.garleza.invoices.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.beans.InvoiceManageBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class InvoiceMyListAdapter extends BaseEmptyAdapter<InvoiceManageBean> {

    public InvoiceMyListAdapter() {
        super(InvoiceResources.LayoutRes2.invoices_item_my_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceManageBean item) {
        final ImageView imageView = (ImageView) helper.getView(InvoiceResources.IdRes2.iv_image);
        final TextView stateView = (TextView) helper.getView(InvoiceResources.IdRes2.tv_state);
        // Type 1 gets the special-invoice label and icon; all other values fall back to the
        // ordinary ones.
        if (item.invoiceType == 1) {
            helper.setText(InvoiceResources.IdRes2.tv_text, "增值税专用发票");
            imageView.setImageResource(InvoiceResources.DrawableRes2.invoices_ic_zhuanpiao);
        } else {
            helper.setText(InvoiceResources.IdRes2.tv_text, "增值税普通发票");
            imageView.setImageResource(InvoiceResources.DrawableRes2.invoices_ic_pupiao);
        }
        //操作标识 1.新增，其余为作废
        if (item.sort == 1) {
            helper.setText(InvoiceResources.IdRes2.tv_flag, "新增");
            // Text and colour are both set in each branch, so a recycled row never keeps the
            // previous badge colour.
            helper.setTextColor(InvoiceResources.IdRes2.tv_flag, ViewUtils.getColorById(InvoiceResources.ColorRes2.invoices_blue));
        } else {
            helper.setText(InvoiceResources.IdRes2.tv_flag, "作废");
            helper.setTextColor(InvoiceResources.IdRes2.tv_flag, ViewUtils.getColorById(InvoiceResources.ColorRes2.invoices_deleted));
        }
        helper.setText(InvoiceResources.IdRes2.tv_content, "发票金额：" + NumberUtil.formatAmountSafe(item.invoiceMoney) + "  税额：" + NumberUtil.formatAmountSafe(item.taxTateMoney));
        // The state label is applied last and overwrites the text and the colour on every bind.
        setStateText(item.state, stateView);
    }

    /**
     * Maps the review state to text and colour: 1 pending, 2 under review, 3 approved. Any other
     * value, including 0 or a negative, is shown as rejected. Each branch sets both the colour and
     * the text, so a reused view always shows the current state.
     */
    private void setStateText(int state, TextView textView) {
        if (state == 1) {
            textView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.ui_approval_wait));
            textView.setText("待审核");
        } else if (state == 2) {
            textView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.color_cancle));
            textView.setText("审核中");
        } else if (state == 3) {
            textView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.ui_approval_pass));
            textView.setText("审核通过");
        } else {
            textView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.ui_approval_refuse));
            textView.setText("审核拒绝");
        }
    }
}
