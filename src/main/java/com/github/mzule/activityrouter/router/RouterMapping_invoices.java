package com.github.mzule.activityrouter.router;

import com.garleza.invoices.activity.InvoicesAddApproveActivity;
import com.garleza.invoices.activity.InvoicesDelApproveActivity;
import com.garleza.invoices.activity.InvoicesDetailsActivity;
import com.garleza.invoices.activity.InvoicesMainActivity;

/**
 * Registers the invoices routes. Three of the names equal the class simple names and the main
 * route uses a camelCase key.
 */
public final class RouterMapping_invoices {
    public static final void map() {
        Routers.map("InvoicesAddApproveActivity", InvoicesAddApproveActivity.class, null, null);
        Routers.map("InvoicesDelApproveActivity", InvoicesDelApproveActivity.class, null, null);
        Routers.map("InvoicesDetailsActivity", InvoicesDetailsActivity.class, null, null);
        // This route key does not follow the class name, so callers must use this exact string.
        Routers.map("invoicesMain", InvoicesMainActivity.class, null, null);
    }
}
