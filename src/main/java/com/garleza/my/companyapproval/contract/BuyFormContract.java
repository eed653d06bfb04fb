/*
 * View contract for the buy form screen: the view reports state, takes payment callbacks from
 * PayContract.View2, and is handed the form data, the submit response and the order with its
 * items.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.companyapproval.bean.BuyForm;
import com.garleza.my.companyapproval.bean.OrderWithItems;
import com.garleza.pay.PayContract;

public interface BuyFormContract {
    interface BuyFormView extends StatefulView, PayContract.View2 {
        void onGetBuyFormInfoSuccess(BuyForm buyForm);
        void submitSuccess(ResponseBean<String> responseBean);
        void initOrderInfo(OrderWithItems orderWithItems);
    }
}
