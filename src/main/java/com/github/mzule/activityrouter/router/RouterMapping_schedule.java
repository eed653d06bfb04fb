package com.github.mzule.activityrouter.router;

import com.garleza.schedule.activity.ScheduleMainActivity;
import com.garleza.schedule.activity.ScheduleProgramListActivity;

/**
 * Registers the schedule routes.
 */
public final class RouterMapping_schedule {
    public static final void map() {
        // The key "scheduleManager" opens the main schedule screen.
        Routers.map("scheduleManager", ScheduleMainActivity.class, null, null);
        Routers.map("scheduleActProgramList", ScheduleProgramListActivity.class, null, null);
    }
}
