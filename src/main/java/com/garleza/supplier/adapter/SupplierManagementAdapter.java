/*
 * Binds one supplier per row for the main list, showing only the name and the contact and phone
 * joined by two spaces. It has no avatar, type label or child click views.
 */
package com.garleza.supplier.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.supplier.R;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class SupplierManagementAdapter extends BaseEmptyAdapter<SupplierListBean.SupplierItem> {

    public SupplierManagementAdapter() {
        super(R.layout.supplier_item_management);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierListBean.SupplierItem item) {
        helper.setText(R.id.tv_name, item.supplierName);
        helper.setText(R.id.tv_content, item.supplierContacts + "  " +item.supplierTel);
    }
}
