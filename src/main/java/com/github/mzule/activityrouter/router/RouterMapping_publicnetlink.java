package com.github.mzule.activityrouter.router;

import com.garleza.publicnetlink.activity.NetLinkMainActivity;

/**
 * Registers the single publicnetlink route.
 */
public final class RouterMapping_publicnetlink {
    public static final void map() {
        Routers.map("control_act_net_link", NetLinkMainActivity.class, null, null);
    }
}
