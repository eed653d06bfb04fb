package com.github.mzule.activityrouter.router;

import com.garleza.makeprice.activity.PriceMainActivity;
import com.garleza.makeprice.activity.PriceNewDetailActivity;
import com.garleza.makeprice.activity.PriceNewMainActivity;
import com.garleza.makeprice.activity.PriceRecordDetailActivity;

/**
 * Registers the makeprice routes. All four keys share the "make_price_" prefix.
 */
public final class RouterMapping_makeprice {
    public static final void map() {
        Routers.map("make_price_main", PriceMainActivity.class, null, null);
        Routers.map("make_price_new_detail", PriceNewDetailActivity.class, null, null);
        Routers.map("make_price_new_main", PriceNewMainActivity.class, null, null);
        // The key "make_price_detail" opens PriceRecordDetailActivity, not a class named for price
        // detail.
        Routers.map("make_price_detail", PriceRecordDetailActivity.class, null, null);
    }
}
