/*
 * Binds each leave record of a month list to a row: status icon, creation time, duration in days,
 * start-to-end range, type name and status text.
 */
package com.garleza.chcekwork.leave.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.leave.bean.LeaveRecordList.LeaveMonthRecord.LeaveItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class LeaveRecordAdapter extends BaseEmptyAdapter<LeaveItem> {

    public LeaveRecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveItem item) {
        ((ImageView) helper.getView(CheckworkResources.id.iv_type)).setImageResource(CheckworkUtils.getApprovalStatusRes(item.getStatus()));
        // Creation time is shown as received, unlike the start and end times below.
        helper.setText(CheckworkResources.id.tv_month_day, item.getCreateTime());
        // Duration is formatted by NumberUtil and followed by "天" (day), as on the detail screen.
        helper.setText(CheckworkResources.id.tv_hour, String.format("%s天", NumberUtil.formatPlainString(item.getLeaveDurationDay())));
        // Start and end are each formatted by DateUtil and joined with "至" (to).
        helper.setText(CheckworkResources.id.tv_detailtime, DateUtil.formatDate(item.getLeaveStartTime()) + "至" + DateUtil.formatDate(item.getLeaveEndTime()));
        helper.setText(CheckworkResources.id.tv_leavetype, item.getDictItemName());
        helper.setText(CheckworkResources.id.tv_isshenpi, item.getStatus());
    }
}
