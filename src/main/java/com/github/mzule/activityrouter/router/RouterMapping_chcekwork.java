package com.github.mzule.activityrouter.router;

import com.garleza.chcekwork.addwork.activity.AddWorkActivity;
import com.garleza.chcekwork.addwork.activity.AddworkDetailActivity;
import com.garleza.chcekwork.attendance.activity.AttendanceActivity;
import com.garleza.chcekwork.destoryholiday.activity.DestoryHolidayActivity;
import com.garleza.chcekwork.destoryholiday.activity.DestoryHolidayStatisticsDetailsActivity;
import com.garleza.chcekwork.goout.activity.GoOutActivity;
import com.garleza.chcekwork.goout.activity.GoOutStatisticsDetailActivity;
import com.garleza.chcekwork.leave.activity.LeaveActivity;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;
import com.garleza.chcekwork.travel.activity.TravelStatisticsDetailActivity;
import com.garleza.chcekwork.travel.activity.TravelSubmitActivity;
import com.garleza.chcekwork.travelmanager.activity.TravelListActivity;

/**
 * Registers the attendance (chcekwork) routes that the office menus and approval lists open.
 */
public final class RouterMapping_chcekwork {
    public static final void map() {
        Routers.map("checkWorkLeaveMain", LeaveActivity.class, null, null);
        Routers.map("check_work_leave_detail", LeaveStatisticsDetailActivity.class, null, null);
        Routers.map("check_work_act_addwork", AddWorkActivity.class, null, null);
        Routers.map("check_work_act_addwork_detail", AddworkDetailActivity.class, null, null);
        Routers.map("check_work_act_go_out", GoOutActivity.class, null, null);
        Routers.map("check_work_go_out_detail", GoOutStatisticsDetailActivity.class, null, null);
        Routers.map("check_work_act_destory_holiday", DestoryHolidayActivity.class, null, null);
        Routers.map("check_work_act_destory_holiday_detail", DestoryHolidayStatisticsDetailsActivity.class, null, null);
        Routers.map("checkWorkAttendance", AttendanceActivity.class, null, null);
        Routers.map("check_work_act_travel_submit", TravelSubmitActivity.class, null, null);
        Routers.map("check_work_act_travel_submit_detail", TravelStatisticsDetailActivity.class, null, null);
        Routers.map("check_work_act_travel_manager", TravelListActivity.class, null, null);
    }
}
