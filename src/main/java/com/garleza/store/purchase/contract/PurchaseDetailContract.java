/*
 * Contract for the purchase detail screen; its view also has permission and stateful behaviour and
 * receives the loaded detail bean.
 */
package com.garleza.store.purchase.contract;

import com.garleza.base.mvp.PermissionView;
import com.garleza.base.mvp.StatefulView;
import com.garleza.store.purchase.bean.PurchaseDetailBean;

public interface PurchaseDetailContract {

    interface PurchaseDetailView extends PermissionView, StatefulView {

        void initDetailData(PurchaseDetailBean bean);
    }
}
