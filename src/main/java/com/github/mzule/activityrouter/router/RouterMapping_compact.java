package com.github.mzule.activityrouter.router;

import com.garleza.compact.clearcompact.activity.CompactClearListActivity;
import com.garleza.compact.clearcompact.activity.CompactClearMainActivity;
import com.garleza.compact.paymentcompact.activity.CompactPaymentListSelectActivity;

/**
 * Registers the contract settlement routes and the contract picker that invoices open.
 */
public final class RouterMapping_compact {
    public static final void map() {
        Routers.map("compactClearMain", CompactClearMainActivity.class, null, null);
        Routers.map("compactClearList", CompactClearListActivity.class, null, null);
        Routers.map("contractPaymentListSelect", CompactPaymentListSelectActivity.class, null, null);
    }
}
