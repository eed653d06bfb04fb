/*
 * Drives the seal application form. loadSignetTypes fetches the seal types the view can offer, and
 * submitApply sends the filled SignetApply and the chosen images as one multipart request through
 * the inherited workflow upload.
 */
package com.garleza.work.seal.presenter;

import com.google.gson.Gson;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.ItemGroupBean;
import com.garleza.work.seal.bean.SignetApply;
import com.garleza.work.seal.view.ApplyContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class ApplyPresenter extends WorkflowUploadPresenter<ApplyContract.TypeView> {

    /**
     * Sends only the base params, and passes the response data unchanged to getTypeSuccess.
     */
    public void loadSignetTypes() {
        subscribe(createService(WorkApiService.class).initApplySignet(ApiParams.baseParams()),
                new BaseSubscriber<ResponseBean<ItemGroupBean>, ApplyContract.TypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ItemGroupBean> responseBean) {
                        view.getTypeSuccess(responseBean.data);
                    }
                }, true);
    }

    public void submitApply(SignetApply sellApply,
                            ApproverFlowView approverView,
                            List<String> imagePaths, String menuName) {
        MultipartBody.Builder multipartBodyBuilder = ApiParams.newMultipartBuilder();
        // The whole bean travels as one JSON string under the entity key, so the keys inside it
        // are SignetApply's SerializedName values.
        multipartBodyBuilder.addFormDataPart("entity", new Gson().toJson(sellApply));
        multipartBodyBuilder.addFormDataPart("menuName", menuName);
        ApiParams.addFileParts(imagePaths, "file", multipartBodyBuilder);
        // 2030310 is the same menu id that DetailPresenter and PapersPresenter send for this
        // feature.
        uploadFormData(multipartBodyBuilder, approverView, "officeWork/applySignet/addApplySignet", 2030310);
    }


}
