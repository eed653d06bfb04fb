package com.github.mzule.activityrouter.router;

import com.garleza.store.StoreMainActivity;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.shop.activity.StoreMyShopActivity;
import com.garleza.store.shop.activity.StorePublishRefusedReasonActivity;
import com.garleza.store.tip.StoreCauseInfoActivity;

/**
 * Registers the store routes. Two of the keys include query placeholders.
 */
public final class RouterMapping_store {
    public static final void map() {
        Routers.map("storeMyAuth", StoreMyAuthenticationActivity.class, null, null);
        // The key contains "?isMyPublish=%s". Callers fill the %s with a value, and the screen
        // receives it as a parameter.
        Routers.map("storeMyShop?isMyPublish=%s", StoreMyShopActivity.class, null, null);
        // The "%s" in "?reason=%s" stands for a parameter named reason that the caller supplies.
        Routers.map("storePublishRefusedReason?reason=%s", StorePublishRefusedReasonActivity.class, null, null);
        Routers.map("storeMain", StoreMainActivity.class, null, null);
        Routers.map("storeCauseInfo", StoreCauseInfoActivity.class, null, null);
        Routers.map("storeTalentMarket", StoreTalentMarketActivity.class, null, null);
    }
}
