/*
 * Adapter that draws a mixed list of three bean types as reimbursement detail rows. convert takes
 * a name, an invoice type and an amount from whichever type the item is, then fills one shared
 * layout. Any item that is neither MaterialInvoiceUploadBean nor PersonMachineFeeDetailBean is
 * cast to ChargeInvoiceUploadBean, so an item of any other type throws ClassCastException.
 */
package com.garleza.materials.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.cost.R;
import com.garleza.materials.model.bean.ChargeInvoiceUploadBean;
import com.garleza.materials.model.bean.MaterialInvoiceUploadBean;
import com.garleza.materials.model.bean.PersonMachineFeeDetailBean;
import com.garleza.base.util.NumberUtil;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 申请报销费用明细适配器
 */

public class ChargeDetailAdapter extends BaseEmptyAdapter<Object> {


    /**
     * Fixed at construction; when true, every row shows a delete icon whose taps are reported.
     */
    private boolean deletable;

    public ChargeDetailAdapter(boolean deletable) {
        super(R.layout.cost_item_detail_list);
        this.deletable = deletable;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        int invoiceType;
        String tvName;
        String amount;
        if (item instanceof MaterialInvoiceUploadBean) {
            MaterialInvoiceUploadBean tempBean = (MaterialInvoiceUploadBean) item;

            tvName = tempBean.materialName;
            // Material rows fall back to materialTitle when materialName is null or empty. Fee
            // rows do the reverse and prefer feeTitle over feeName.
            if (TextUtils.isEmpty(tvName)) {
                tvName = tempBean.materialTitle;
            }

            invoiceType = tempBean.invoiceType;
            amount = tempBean.feeTotal;
        } else if (item instanceof PersonMachineFeeDetailBean) {
            PersonMachineFeeDetailBean tempBean = (PersonMachineFeeDetailBean) item;

            tvName = tempBean.feeTitle;

            if (TextUtils.isEmpty(tvName)) {
                tvName = tempBean.feeName;
            }

            invoiceType = tempBean.invoiceType;
            amount = tempBean.reimburseFee;
        } else {
            ChargeInvoiceUploadBean tempBean = (ChargeInvoiceUploadBean) item;

            tvName = tempBean.feeName;
            invoiceType = tempBean.invoiceType;
            amount = tempBean.feeTotal;
        }

        helper.setText(R.id.tv_name, tvName);
        // Only type 1 counts as paper. Any other value, for example 0 or 2, gets the electronic
        // label and icon.
        helper.setText(R.id.tv_type, invoiceType == 1 ? "纸质发票" : "电子发票");
        helper.setText(R.id.tv_amount, NumberUtil.formatCurrency(amount));
        helper.setImageResource(R.id.iv_reim_header, invoiceType == 1 ? R.drawable.cost_pc_ic_paper_invoice : R.drawable.cost_pc_ic_electronic_invoice);

        // The icon is only ever made visible, never hidden, so with deletable false it keeps the
        // layout's own visibility.
        if (deletable) {
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            // The click is registered by child id, so delete taps go to the adapter's item-child
            // click listener.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
