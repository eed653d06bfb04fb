/*
 * Supports the purchase form in two steps. First it loads the purchase types for the view to show.
 * Then it submits the filled-in request as a multipart form through uploadFormData. The submission
 * carries the entity as JSON, the menu name, the attachment file parts, the approver flow view,
 * the endpoint path and the menu id.
 */
package com.garleza.work.presenter;

import com.google.gson.Gson;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.BuyRequestBean;
import com.garleza.work.model.bean.DictItemBean;
import com.garleza.work.view2.BuyTypeContract.BuyTypeView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 外出采购
 */

public class BuyPresenter extends WorkflowUploadPresenter<BuyTypeView> {

    /**
     * Only the base parameters are sent, and the returned list goes unchanged to
     * getBuyTypeSuccess.
     */
    public void loadBuyTypes() {
        subscribe(createService(WorkApiService.class).initBuy(ApiParams.baseParams()),
                new BaseSubscriber<ResponseBean<List<DictItemBean>>, BuyTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItemBean>> response) {
                        view.getBuyTypeSuccess(response.data);
                    }
                }, true);
    }

    public void submitBuy(BuyRequestBean entity, ApproverFlowView approverView,
                          List<String> attachmentIds, String menuName) {
        MultipartBody.Builder body = ApiParams.newMultipartBuilder();
        // A new Gson instance serialises the entity on each call.
        body.addFormDataPart("entity", new Gson().toJson(entity));
        body.addFormDataPart("menuName", menuName);
        // Each entry of attachmentIds becomes a part named "file".
        ApiParams.addFileParts(attachmentIds, "file", body);
        uploadFormData(body, approverView, "officeWork/buy/addBuy", 2030320);
    }


}
