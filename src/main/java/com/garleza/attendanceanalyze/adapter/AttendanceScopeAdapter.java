/*
 * Binds check-in records to rows. Each row shows a content line made of time, type name and state
 * text, along with organisation, name and address, plus a badge for inside or outside the check
 * range. A record with check state 4 hides the badge and swaps in a not-checked-in address and a
 * shorter content line. bindOrg runs last and applies the showOrgName variant.
 */
package com.garleza.attendanceanalyze.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.bean.CheckRecordBean;
import com.garleza.base.util.NumberUtil;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class AttendanceScopeAdapter extends BaseEmptyAdapter<CheckRecordBean> {
    /**
     * true  隐藏姓名，机构一栏显示签到日期
     */
    private boolean showOrgName;

    public AttendanceScopeAdapter(boolean showOrgName) {
        super(AttendanceResources.layout.attendance_item_layout_base);
        this.showOrgName = showOrgName;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordBean item) {
        // Maps state codes to labels: 1 normal, 2 left early, 3 late, 4 not checked in, and
        // anything else an empty string.
        String text = stateText(item.checkState);
        // Example: time "08:55", type "A" and state 3 give "08:55 A 迟到".
        helper.setText(AttendanceResources.id.content, item.checkTime + " " + item.checkTypeName + " " + text);
        TextView state = helper.getView(AttendanceResources.id.state);

        helper.setText(AttendanceResources.id.org, item.orgName);
        helper.setText(AttendanceResources.id.name, item.userName);
        helper.setText(AttendanceResources.id.address, item.checkAddress);

        // The badge is made visible first, because a recycled row may have hidden it.
        state.setVisibility(View.VISIBLE);
        // A parsed value of 1 shows the inside badge, 0 shows the outside badge, and any other
        // value hides the badge.
        if (1 == NumberUtil.parseIntOrZero(item.isInCheckRange)) {
            state.setText("范围内");
            state.setBackgroundResource(AttendanceResources.drawable.attendance_scope_inside);
        } else if (0 == NumberUtil.parseIntOrZero(item.isInCheckRange)) {
            state.setText("范围外");
            state.setBackgroundResource(AttendanceResources.drawable.attendance_scope_out);
        } else {
            state.setVisibility(View.GONE);
        }

        // Runs after the badge logic, so state 4 always hides the badge whatever isInCheckRange
        // holds. It also drops the time from the content line.
        if (item.checkState == 4) {
            state.setVisibility(View.GONE);
            helper.setText(AttendanceResources.id.address, "未签到");
            helper.setText(AttendanceResources.id.content, item.checkTypeName + " " + text);
        }

        // Called last so that the check date overwrites the organisation text set above.
        bindOrg(helper, item);
    }

    private void bindOrg(BaseViewHolder helper, CheckRecordBean item) {
        if (showOrgName) {
            TextView org = (TextView) helper.getView(AttendanceResources.id.org);
            TextView name = (TextView) helper.getView(AttendanceResources.id.name);
            name.setVisibility(View.GONE);

            // The organisation view is reused to show the check date.
            org.setText(item.checkDate);
        }
    }

    private String stateText(int state) {
        String text = "";
        switch (state) {
            case 1:
                text = "正常";
                break;
            case 2:
                text = "早退";
                break;
            case 3:
                text = "迟到";
                break;
            case 4:
                text = "未签到";
                break;
        }
        return text;
    }
}
