/*
 * Binds one maintenance-expiry reminder row: the expiry date as year-month-day, the creator with
 * creation time to the minute, the title, and an expired or not-expired label.
 */
package com.garleza.maintenance.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.maintenance.R;
import com.garleza.maintenance.bean.ExpireItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class MaintenanceRemindAdapter extends BaseEmptyAdapter<ExpireItemBean> {

    public MaintenanceRemindAdapter() {
        super(R.layout.maintenance_item_remind);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpireItemBean item) {
        helper.setText(R.id.tv_expired_time, String.format("维保到期：%s", DateUtil.formatDate(item.endDate, "yyyy-MM-dd")));
        helper.setText(R.id.tv_response_time, String.format("%s 创建 %s", item.createUser, DateUtil.formatDate(item.createTime, "yyyy-MM-dd HH:mm")));

        helper.setText(R.id.tv_theme, item.maintenanceExpireTitle);
        // Only an isOutDate of 1 shows 已到期; 0 or any other value shows 未到期.
        helper.setText(R.id.tv_state, item.isOutDate == 1 ? "已到期" : "未到期");
    }
}
