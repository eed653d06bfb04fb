/*
 * Binds one UserBean per row. It loads a circular avatar from headIcon together with userName, and
 * shows the name. It registers tv_add as a child click view, so taps on it go to the adapter's
 * item-child click listener rather than the row click.
 */
package com.garleza.supplier.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.supplier.R;
import com.garleza.supplier.bean.UserBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class SupplierAddSearchAdapter extends BaseEmptyAdapter<UserBean> {

    public SupplierAddSearchAdapter() {
        super(R.layout.supplier_item_add_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        GlideUtils.loadCircleTextAvatar(helper.itemView.getContext(), item.headIcon, item.userName, (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_title_name, item.userName);
        helper.addOnClickListener(R.id.tv_add);
    }
}
