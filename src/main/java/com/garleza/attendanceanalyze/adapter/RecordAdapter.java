/*
 * Binds check-log entries to rows showing name, date and time. The avatar loader receives the
 * user's image URL and name together.
 */
package com.garleza.attendanceanalyze.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.bean.CheckLogBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class RecordAdapter extends BaseEmptyAdapter<CheckLogBean> {
    public RecordAdapter() {
        super(AttendanceResources.layout.attendance_item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckLogBean item) {
        // Each text comes straight from the bean with no formatting.
        helper
                .setText(AttendanceResources.id.tv_name, item.userName)
                .setText(AttendanceResources.id.tv_date, item.checkDate)
                .setText(AttendanceResources.id.tv_time, item.checkTime);

        ImageView iv_head = helper.getView(AttendanceResources.id.iv_head);
        // Uses the square text avatar loader, as CheckDetailAdapter does.
        GlideUtils.loadTextAvatar(mContext, item.userImg, item.userName, iv_head);
    }
}
