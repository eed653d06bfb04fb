/*
 * Loads an order for the buy-info screen and runs payment for it through a lazily created
 * PayHelper bound to the same view. pay shows a payment dialog, and the pay type chosen in that
 * dialog triggers the actual payment for the given order and amount. detach releases the helper,
 * so the next pay call builds a fresh one.
 */
package com.garleza.my.companyapproval.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.my.companyapproval.contract.BuyInfoContract;
import com.garleza.pay.PayDialog;
import com.garleza.pay.PayHelper;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends FileUploadPresenter<BuyInfoContract.BuyInfoView> {
    private PayHelper payHelper;
    public void loadBuyInfo(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("accessToken", UserPrefs.getUserIdentity());
        subscribe(createService(MyApi.class).getOrderById(param), new BaseSubscriber<ResponseBean<OrderDetail>, BuyInfoContract.BuyInfoView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<OrderDetail> response) {
                view.onGetbuyInfoSuccess(response.data);
            }
        });
    }

    public void pay(final Activity activity, final String orderId, final String money) {
        // An empty or null amount makes the call do nothing, and no dialog is shown.
        if (!TextUtils.isEmpty(money)) {
            // The helper is created and attached only once, then reused by later pay calls until
            // detach clears it.
            if (payHelper == null) {
                payHelper = new PayHelper();
                payHelper.attach(getView());
            }
            payHelper.showPayDialog(activity, new PayDialog.PayListener() {
                @Override
                public void onPayClick(PayDialog payDialog, int payType) {
                    // The payment runs on the dialog's activity rather than on the activity passed
                    // to pay.
                    payHelper.pay(payDialog.getActivity(), orderId, money, payType);
                }
            }, money);
        }
    }

    /**
     * After a successful payment the buy-info screen is closed through its view.
     */
    public void handlePaymentSuccess() {
        if (getView() != null) {
            getView().finishActivity();
        }
    }

    @Override
    public void detach() {
        super.detach();
        // The base detach runs first, then the helper is detached and dropped so a later pay call
        // attaches a new one.
        if (payHelper != null) {
            payHelper.detach();
            payHelper = null;
        }
    }
}
