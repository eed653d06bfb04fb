package com.garleza.bidrecord.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * 保证金未回收项目：dateType 6 显示投标保证金，其他显示履约保证金
 */
public class BidUnrecoveredAdapter extends BaseEmptyAdapter<BidRecordListBean> {

    private final int dateType;

    public BidUnrecoveredAdapter(int dateType) {
        super(R.layout.bid_item_record_list);
        this.dateType = dateType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BidRecordListBean item) {
        String money = dateType == 6 ? item.bondMoney : item.ferformanceBondMoney;
        helper.setText(R.id.tv_project_name, item.projectName)
                .setText(R.id.tv_bond_money, (dateType == 6 ? "投标保证金：" : "履约保证金：") + (money == null ? "" : money))
                .setText(R.id.tv_create_user, item.createUser)
                .setText(R.id.tv_create_time, DateUtil.formatDate(item.createTime));
    }
}
