package com.github.mzule.activityrouter.router;

import com.garleza.projectcost.PCMainActivity;

/**
 * Registers the single projectcost route.
 */
public final class RouterMapping_projectcost {
    public static final void map() {
        Routers.map("projectCostMain", PCMainActivity.class, null, null);
    }
}
