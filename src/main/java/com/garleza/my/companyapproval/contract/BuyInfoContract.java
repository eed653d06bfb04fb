/*
 * View for order purchase info combining activity, permission, network error and payment
 * callbacks, and receiving the OrderDetail once loaded.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.pay.PayContract;

public interface BuyInfoContract {
    interface BuyInfoView extends ActivityView, PermissionView, NetErrorView, PayContract.View2 {
        void onGetbuyInfoSuccess(OrderDetail orderDetail);
    }
}
