package com.garleza.bidrecord.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * 投标的跟进记录：跟进类型、跟进人和时间
 */
public class BidFollowAdapter extends BaseEmptyAdapter<BidFollowBean.BidFollowTypeBean> {

    public BidFollowAdapter() {
        super(R.layout.bid_item_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidFollowBean.BidFollowTypeBean item) {
        helper.setText(R.id.tv_follow_type, item.detailTypeName)
                .setText(R.id.tv_create_user, item.createUser)
                .setText(R.id.tv_create_time, DateUtil.formatDateTime(item.createTime));
    }
}
