/*
 * Binds one overtime record to each list row: status icon and status name, creation month and day,
 * duration in days, the start-to-end span and the reason.
 */
package com.garleza.chcekwork.addwork.adapter;

import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.addwork.model.bean.WorkRecordPage;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class AddworkAdapter extends BaseEmptyAdapter<WorkRecordPage.RecordPage.WorkRecord> {

    public AddworkAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkRecordPage.RecordPage.WorkRecord item) {
        // The icon comes from the state alone, while the label below uses the record's own status
        // name.
        helper.setImageResource(CheckworkResources.id.iv_type, CheckworkUtils.getApprovalStatusRes(item.getState()));
        // Takes the characters at indexes 5 through 9 of the creation time; a string shorter than
        // 10 characters throws StringIndexOutOfBoundsException.
        helper.setText(CheckworkResources.id.tv_month_day, item.getCreateTime().substring(5, 10));
        helper.setText(CheckworkResources.id.tv_hour, String.format("%s天", NumberUtil.formatPlainString(item.getWorkDurationDay())));
        // Both ends go through DateUtil.formatDate and are joined with '至' ('to').
        helper.setText(CheckworkResources.id.tv_detailtime, DateUtil.formatDate(item.getWorkStartTime()) + "至" + DateUtil.formatDate(item.getWorkEndTime()));
        helper.setText(CheckworkResources.id.tv_leavetype, item.getWorkReason());
        TextView tvIsshenpi = (TextView) helper.getView(CheckworkResources.id.tv_isshenpi);
        tvIsshenpi.setText(item.getStatusName());
    }

}
