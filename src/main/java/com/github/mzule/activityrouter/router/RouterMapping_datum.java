package com.github.mzule.activityrouter.router;

import com.garleza.datum.activity.DatumFileApproveDetailActivity;
import com.garleza.datum.activity.DatumMainActivity;
import com.garleza.datum.handle.activity.DatumHandleFuApproveDetailActivity;

/**
 * Registers the datum module's three routes with Routers.
 */
public final class RouterMapping_datum {
    public static final void map() {
        Routers.map("datumManagerActFileApproveDetail", DatumFileApproveDetailActivity.class, null, null);
        Routers.map("datumManagerActMain", DatumMainActivity.class, null, null);
        // This route is mapped to a class in the handle package, not the activity package used by
        // the two routes above.
        Routers.map("datumManagerActFileHandleDetail", DatumHandleFuApproveDetailActivity.class, null, null);
    }
}
