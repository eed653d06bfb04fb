package com.github.mzule.activityrouter.router;

import com.garleza.material.activity.MaterialAddDetailActivity;
import com.garleza.material.activity.MaterialGiveBackDetailActivity;
import com.garleza.material.activity.MaterialManageMainActivity;
import com.garleza.material.activity.MaterialTakeDetailActivity;

/**
 * Registers the materialmanager routes.
 */
public final class RouterMapping_materialmanager {
    public static final void map() {
        Routers.map("material_act_approve_detail", MaterialAddDetailActivity.class, null, null);
        Routers.map("material_act_approve_detail_giveback", MaterialGiveBackDetailActivity.class, null, null);
        // This key carries a "cost_act_" prefix even though it belongs to the material module.
        // Renaming it breaks callers in other modules.
        Routers.map("cost_act_material_manager", MaterialManageMainActivity.class, null, null);
        Routers.map("material_act_take_approve_detail", MaterialTakeDetailActivity.class, null, null);
    }
}
