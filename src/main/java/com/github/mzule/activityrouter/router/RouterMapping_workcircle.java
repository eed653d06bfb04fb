package com.github.mzule.activityrouter.router;

import com.garleza.workcircle.activity.WorkCircleMainActivity;

/**
 * Registers the single work circle route.
 */
public final class RouterMapping_workcircle {
    public static final void map() {
        Routers.map("workCircleMain", WorkCircleMainActivity.class, null, null);
    }
}
