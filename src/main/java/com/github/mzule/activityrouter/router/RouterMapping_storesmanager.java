package com.github.mzule.activityrouter.router;

import com.garleza.storesmanager.activity.StoresApproveDetailActivity;
import com.garleza.storesmanager.activity.StoresMainActivity;

/**
 * Registers the storesmanager routes.
 */
public final class RouterMapping_storesmanager {
    public static final void map() {
        Routers.map("stores_approve_detail", StoresApproveDetailActivity.class, null, null);
        // This key is all uppercase. Lookups depend on the exact string.
        Routers.map("STORES_MANAGER_MAIN", StoresMainActivity.class, null, null);
    }
}
