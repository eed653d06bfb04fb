package com.garleza.bidrecord.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidFollowTypeBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 可选的跟进类型
 */
public class BidFollowListAdapter extends BaseEmptyAdapter<BidFollowTypeBean> {

    public BidFollowListAdapter() {
        super(R.layout.bid_item_select_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidFollowTypeBean item) {
        helper.setText(R.id.tv_text, item.dictItemName);
    }
}
