/*
 * View that receives one OrderDetail on success, with failures going through NetErrorView.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.companyapproval.bean.OrderDetail;

public interface OrderDetailContract {
    interface OrderDetailView extends NetErrorView{
        void onGetOrderDetailSuccess(OrderDetail orderDetail);
    }
}
