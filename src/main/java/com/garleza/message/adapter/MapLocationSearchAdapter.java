/*
 * Shows map search suggestions as a list in which each row displays only the Tip's name.
 */
package com.garleza.message.adapter;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.message.MessageResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MapLocationSearchAdapter extends BaseEmptyAdapter<Tip> {

    public MapLocationSearchAdapter() {
        super(MessageResource.layout.message_item_map_location_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(MessageResource.id.tv_title, item.getName());
    }

}
