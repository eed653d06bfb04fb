/*
 * Binds each network-link item's title and registers a click on its open button through the
 * adapter's child click callback.
 */
package com.garleza.publicnetlink.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.publicnetlink.R;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class NetLinkAdapter extends BaseEmptyAdapter<NetLinkMainBean> {
    public NetLinkAdapter() {
        super(R.layout.netlink_item_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetLinkMainBean item) {
        helper.setText(R.id.tv_net_name, item.networkTitle);
        // Clicks on this child view reach the adapter's child click listener instead of the item
        // click.
        helper.addOnClickListener(R.id.tv_open_net);
    }
}
