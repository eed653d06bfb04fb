package com.github.mzule.activityrouter.router;

import com.garleza.nursery.activity.NurseryApproveDetailActivity;
import com.garleza.nursery.activity.NurseryListActivity;

/**
 * Registers the nursery detail and main routes.
 */
public final class RouterMapping_nursery {
    public static final void map() {
        Routers.map("nurseryApproveDetail", NurseryApproveDetailActivity.class, null, null);
        // The key "nurseryMain" opens the list screen.
        Routers.map("nurseryMain", NurseryListActivity.class, null, null);
    }
}
