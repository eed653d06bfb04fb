package com.github.mzule.activityrouter.router;

import com.garleza.bidrecord.activity.BidMainActivity;

/**
 * Registers the bid record route that the control menu opens (menu control_act_bid_record).
 */
public final class RouterMapping_bidrecord {
    public static final void map() {
        Routers.map("control_act_bid_record", BidMainActivity.class, null, null);
    }
}
