package com.github.mzule.activityrouter.router;

import com.garleza.viruspredent.activity.VirusPredentDetailActivity;
import com.garleza.viruspredent.activity.VirusPredentMainActivity;

/**
 * Registers the viruspredent detail and main routes.
 */
public final class RouterMapping_viruspredent {
    public static final void map() {
        // The detail key uses a "material_act_" prefix, unlike the main key.
        Routers.map("material_act_viruspredent_detail", VirusPredentDetailActivity.class, null, null);
        Routers.map("control_act_viruspredent", VirusPredentMainActivity.class, null, null);
    }
}
