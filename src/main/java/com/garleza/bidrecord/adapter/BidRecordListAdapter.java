package com.garleza.bidrecord.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * 投标记录列表：项目名称、保证金、登记人和登记时间
 */
public class BidRecordListAdapter extends BaseEmptyAdapter<BidRecordListBean> {

    public BidRecordListAdapter() {
        super(R.layout.bid_item_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidRecordListBean item) {
        helper.setText(R.id.tv_project_name, item.projectName)
                .setText(R.id.tv_bond_money, "投标保证金：" + (item.bondMoney == null ? "" : item.bondMoney))
                .setText(R.id.tv_create_user, item.createUser)
                .setText(R.id.tv_create_time, DateUtil.formatDate(item.createTime));
    }
}
