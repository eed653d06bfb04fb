package com.github.mzule.activityrouter.router;

import com.garleza.maintenance.activity.MaintenanceDetailActivity;
import com.garleza.maintenance.activity.MaintenanceMainActivity;
import com.garleza.maintenance.activity.MaintenanceRecordActivity;
import com.garleza.maintenance.activity.RemindDetailActivity;

/**
 * Registers the maintenance routes. Two names use a "control_act_" prefix and two use camelCase.
 */
public final class RouterMapping_maintenance {
    public static final void map() {
        // The name says record detail but the target is MaintenanceDetailActivity. Callers depend
        // on the string, not the class name.
        Routers.map("maintenanceRecordDetail", MaintenanceDetailActivity.class, null, null);
        Routers.map("control_act_maintenance_main", MaintenanceMainActivity.class, null, null);
        Routers.map("maintenanceRecordList", MaintenanceRecordActivity.class, null, null);
        Routers.map("control_act_maintenance_remind_detail", RemindDetailActivity.class, null, null);
    }
}
