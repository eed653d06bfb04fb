package com.github.mzule.activityrouter.router;

import com.garleza.labor.LaborMainActivity;

/**
 * Registers the single labor route.
 */
public final class RouterMapping_labor {
    public static final void map() {
        Routers.map("laborMain", LaborMainActivity.class, null, null);
    }
}
