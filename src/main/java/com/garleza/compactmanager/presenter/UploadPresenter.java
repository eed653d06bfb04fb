/*
 * Sends a countersign audit bean to the operator-confirm endpoint and hands the server's returned
 * string to the upload view.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactCounterSignAuditBean;
import com.garleza.compactmanager.contract.CompactUploadContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

/**
 * Extends WorkflowUploadPresenter, but upload does its own subscribe and does not use the
 * inherited upload helpers.
 */
public class UploadPresenter extends WorkflowUploadPresenter<CompactUploadContract.CompactUploadView> {

    /**
     * This calls the same endpoint as CounterSignDetailPresenter.confirmCounterSign. The
     * difference is that the data string is forwarded here.
     */
    public void upload(CompactCounterSignAuditBean confirmInfo) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(confirmInfo));
        subscribe(createService(CompactManagerApi.class).counterSignOperatorConfirm(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean<String>, CompactUploadContract.CompactUploadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> listResponseBean) {
                // The view is looked up at callback time, and the data string may be null if the
                // server sends none.
                UploadPresenter.this.getView().uploadSuccess(listResponseBean.data);
            }
        }, true);
    }
}
