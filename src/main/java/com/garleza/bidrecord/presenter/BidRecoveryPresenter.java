/*
 * Submits and loads bond recovery data for a bid. submitBondRecovery wraps the bean with the bid
 * id, item code and a recycle state in a BidBaseBean, posts it as JSON with the base parameters as
 * headers, and shows the response. loadBondRecoveryPayment calls the same verifyBid endpoint as
 * the verification flow but reads the data as a payment bean, and sends both success and failure
 * responses to showRecoveryDetail.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.bean.BidBaseBean;
import com.garleza.bidrecord.bean.BidBondRecoveryBean;
import com.garleza.bidrecord.bean.BidPaymentOfBondRecoveryBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T is the payload type. Only a BidBondRecoveryBean payload adds its own recycle state.
 */
public class BidRecoveryPresenter<T> extends WorkflowUploadPresenter<BidRecoveryContract.RecoveryView> {

    // 提交保证金回收
    public void submitBondRecovery(T bean, String bidId, String dictItemCode) {
        // Any other type, including a null bean (for which instanceof is false), is sent with
        // recycle state 0.
        int recyclState = 0;
        if (bean instanceof BidBondRecoveryBean) {
            recyclState = ((BidBondRecoveryBean) bean).recyclState;
        }
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(new BidBaseBean(bidId, dictItemCode, recyclState, bean)));
        // The base parameters are sent as headers here, not as query parameters.
        Map<String, Object> headers = ApiParams.baseParams();

        subscribe(createService(BidApi.class).submitBondRecovery(body, headers),
                new BaseSubscriber<ResponseBean, BidRecoveryContract.RecoveryView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.showRecoveryInfo(response);
                    }
                }, true);
    }

    public void loadBondRecoveryPayment(String bidId, String dictItemCode) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bidId", bidId);
        params.put("dictItemValue", dictItemCode);

        // Reuses the verifyBid endpoint, but the response is read as BidPaymentOfBondRecoveryBean
        // instead of Boolean.
        subscribe(createService(BidApi.class).verifyBid(params),
                new BaseSubscriber<ResponseBean<BidPaymentOfBondRecoveryBean>, BidRecoveryContract.RecoveryView>
                        (getView()) {

                    @Override
                    public void onSuccess(ResponseBean<BidPaymentOfBondRecoveryBean> response) {
                        view.showRecoveryDetail(response);
                    }

                    @Override
                    protected void handleFailure(ResponseBean<BidPaymentOfBondRecoveryBean> response) {
                        // On failure, loading is hidden first, then the response reaches the same
                        // display method as a success.
                        view.hideLoading();
                        view.showRecoveryDetail(response);
                    }
                }, true);
    }
}
