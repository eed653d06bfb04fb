package com.github.mzule.activityrouter.router;

import com.garleza.supplier.activity.SupplierMainActivity;

/**
 * Registers the single supplier route.
 */
public final class RouterMapping_supplier {
    public static final void map() {
        Routers.map("supplierMain", SupplierMainActivity.class, null, null);
    }
}
