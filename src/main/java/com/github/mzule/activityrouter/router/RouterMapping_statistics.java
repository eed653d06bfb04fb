package com.github.mzule.activityrouter.router;

import com.garleza.attendanceanalyze.activity.AttendanceAnalyceActivity;
import com.garleza.businessspend.activity.BusinessMainActivity;

/**
 * Registers the routes that the user centre's statistics menus open: attendance analysis and
 * business spending.
 */
public final class RouterMapping_statistics {
    public static final void map() {
        Routers.map("statistics_act_analyce_attendance", AttendanceAnalyceActivity.class, null, null);
        Routers.map("statisticsBusinessSpend", BusinessMainActivity.class, null, null);
    }
}
