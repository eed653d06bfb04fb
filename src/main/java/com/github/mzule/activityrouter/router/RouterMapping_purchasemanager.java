package com.github.mzule.activityrouter.router;

import com.garleza.purchase.activity.PurApplyApproveDetailActivity;
import com.garleza.purchase.activity.PurMainActivity;
import com.garleza.purchase.activity.PurPlanOrderActivity;
import com.garleza.purchase.activity.PurReportActivity;

/**
 * Registers the purchasemanager routes. All of them share the "purchaseAct" prefix.
 */
public final class RouterMapping_purchasemanager {
    public static final void map() {
        // The approval detail, main, plan order and report screens each need their own distinct
        // key.
        Routers.map("purchaseActApproveDetail", PurApplyApproveDetailActivity.class, null, null);
        Routers.map("purchaseActMain", PurMainActivity.class, null, null);
        Routers.map("purchaseActPlanOrder", PurPlanOrderActivity.class, null, null);
        Routers.map("purchaseActReport", PurReportActivity.class, null, null);
    }
}
