package com.github.mzule.activityrouter.router;

import com.garleza.projectinfo.activity.ProjectInfoMainActivity;

/**
 * Registers the single projectinfo route.
 */
public final class RouterMapping_projectinfo {
    public static final void map() {
        Routers.map("control_act_projectinfo", ProjectInfoMainActivity.class, null, null);
    }
}
