package com.github.mzule.activityrouter.router;

import com.garleza.greencure.activity.GreenApproveDetailActivity;
import com.garleza.greencure.activity.GreenMainActivity;

/**
 * Registers the two greencure routes: the approval detail screen and the main screen.
 */
public final class RouterMapping_greencure {
    public static final void map() {
        Routers.map("greenApproveDetail", GreenApproveDetailActivity.class, null, null);
        Routers.map("greenCureMain", GreenMainActivity.class, null, null);
    }
}
