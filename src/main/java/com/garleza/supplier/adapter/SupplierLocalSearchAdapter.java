/*
 * Binds supplier search results. Each row shows a circular avatar built from headIcon and
 * supplierName, the name, the contact and phone joined by two spaces, and a label for the supplier
 * type.
 */
package com.garleza.supplier.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.supplier.R;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class SupplierLocalSearchAdapter extends BaseEmptyAdapter<SupplierListBean.SupplierItem> {

    public SupplierLocalSearchAdapter() {
        super(R.layout.supplier_item_local_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierListBean.SupplierItem item) {
        GlideUtils.loadCircleTextAvatar(helper.itemView.getContext(), item.headIcon, item.supplierName, (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name, item.supplierName);
        helper.setText(R.id.tv_content, item.supplierContacts + "  " +item.supplierTel);
        // Codes 1 to 4 map to the same types as SupplierMainActivity's tabs. Any other code leaves
        // the empty string, so tv_type shows nothing.
        String supplierType = "";
        switch (item.supplierType){
            case 1:
                supplierType = "人工";
                break;
            case 2:
                supplierType = "机械";
                break;
            case 3:
                supplierType = "材料";
                break;
            case 4:
                supplierType = "其他";
                break;
        }
        helper.setText(R.id.tv_type, supplierType);
    }
}
