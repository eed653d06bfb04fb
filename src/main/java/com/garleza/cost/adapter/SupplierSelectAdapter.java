/*
 * Lists suppliers for picking one, showing each name with the contact and phone beneath it and
 * flagging the row whose supplierId matches the selection.
 */
package com.garleza.cost.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.SupplierBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class SupplierSelectAdapter extends BaseEmptyAdapter<SupplierBean> {

    private String selectedSupplier;

    public SupplierSelectAdapter(String selectedSupplier) {
        super(CostResources.CostLayoutResource.cost_base_item_supplier);
        this.selectedSupplier = selectedSupplier;
    }

    /**
     * An empty or null supplierId is never flagged, even when the selection is also empty. The
     * remark joins contact and phone with a space and writes a null part as the text null.
     */
    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        ImageView iv = (ImageView) helper.getView(CostResources.CostIdResource.iv_select_flag);
        //id相同的才显示
        iv.setVisibility(!TextUtils.isEmpty(item.supplierId) && TextUtils.equals(selectedSupplier, item.supplierId) ? View.VISIBLE : View.GONE);
        //名字
        helper.setText(CostResources.CostIdResource.tv_program_name, item.supplierName);
        //备注
        helper.setText(CostResources.CostIdResource.tv_program_remark, item.supplierContacts + " " + item.supplierTel);
    }

}
