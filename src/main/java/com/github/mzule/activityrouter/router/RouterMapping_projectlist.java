package com.github.mzule.activityrouter.router;

import com.garleza.projectlist.activity.ProjectListActivity;

/**
 * Registers the single projectlist route.
 */
public final class RouterMapping_projectlist {
    public static final void map() {
        Routers.map("control_project_list_act", ProjectListActivity.class, null, null);
    }
}
