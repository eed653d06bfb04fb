package com.github.mzule.activityrouter.router;

import com.garleza.pricemade.activity.PriceReferenceActivity;

/**
 * Registers the single pricemade route.
 */
public final class RouterMapping_pricemade {
    public static final void map() {
        Routers.map("control_price_act", PriceReferenceActivity.class, null, null);
    }
}
