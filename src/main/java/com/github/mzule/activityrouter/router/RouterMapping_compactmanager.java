package com.github.mzule.activityrouter.router;

import com.garleza.compactmanager.activity.CompactDetailNewActivity;
import com.garleza.compactmanager.activity.CompactMainActivity;
import com.garleza.compactmanager.activity.CompactProjectListMainActivity;

/**
 * Registers the purchase contract routes: the contract list by project and the countersign entry and a countersign's detail (its approval).
 */
public final class RouterMapping_compactmanager {
    public static final void map() {
        Routers.map("control_act_compact", CompactProjectListMainActivity.class, null, null);
        Routers.map("control_act_compact_new", CompactMainActivity.class, null, null);
        Routers.map("compactDetailNew", CompactDetailNewActivity.class, null, null);
    }
}
