/*
 * A single callback through which the presenter hands the attendance count totals to the view.
 */
package com.garleza.chcekwork.attendance.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDetailInfo;

/**
 * 考勤管理
 */
public interface DetailContract {
    interface ProjectDetailView extends NetErrorView{
        void initDetails(AttendanceDetailInfo detailInfo);
    }
}
