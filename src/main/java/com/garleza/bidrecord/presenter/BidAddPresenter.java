/*
 * Submits a new bid. addBid serializes the bean into a JSON request body, sends it together with
 * the user identity, and on success passes the string form of the response data to the view as the
 * upload result.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidUploadContract;
import com.garleza.bidrecord.bean.BidAddBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

/**
 * 新增投标
 */

public class BidAddPresenter extends WorkflowUploadPresenter<BidUploadContract.UploadView> {

    public void addBid(BidAddBean addBean){
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(addBean));
        subscribe(createService(BidApi.class).addBid(body, UserPrefs.getUserIdentity()),
                new BaseSubscriber<ResponseBean, BidUploadContract.UploadView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean response) {
                        // Response data must be non-null here, because toString is called on it
                        // directly.
                        view.uploadSuccess(response.data.toString());
                    }
                },true);
    }
}
