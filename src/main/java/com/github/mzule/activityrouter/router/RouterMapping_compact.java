package com.github.mzule.activityrouter.router;

import com.garleza.compact.clearcompact.activity.CompactClearApplyDetailActivity;
import com.garleza.compact.clearcompact.activity.CompactClearListActivity;
import com.garleza.compact.clearcompact.activity.CompactClearMainActivity;
import com.garleza.compact.paymentcompact.activity.CompactPaymentListActivity;
import com.garleza.compact.paymentcompact.activity.CompactPaymentListSelectActivity;
import com.garleza.compact.paymentcompact.activity.CompactReceiptDetailActivity;

/**
 * Registers the contract settlement routes, the contract picker that invoices open and the receipt contracts' list (合同请款) a receipt's detail and a settlement's detail (their approvals).
 */
public final class RouterMapping_compact {
    public static final void map() {
        Routers.map("compactClearMain", CompactClearMainActivity.class, null, null);
        Routers.map("compactClearList", CompactClearListActivity.class, null, null);
        Routers.map("compactClearApplyDetail", CompactClearApplyDetailActivity.class, null, null);
        Routers.map("contractPaymentListSelect", CompactPaymentListSelectActivity.class, null, null);
        Routers.map("compactPaymentList", CompactPaymentListActivity.class, null, null);
        Routers.map("compactReceiptDetail", CompactReceiptDetailActivity.class, null, null);
    }
}
