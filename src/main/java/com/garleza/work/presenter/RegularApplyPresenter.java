/*
 * Submits a regularisation request as a multipart form through uploadFormData. The form holds the
 * entity as JSON, the menu name and one "file" part per attachment, and is sent with the approver
 * flow view, the endpoint path and menu id 2030360.
 */
package com.garleza.work.presenter;

import com.google.gson.Gson;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.bean.WorkResultBean;
import com.garleza.work.view2.RegularApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 入转正申请
 */
public class RegularApplyPresenter extends WorkflowUploadPresenter<RegularApplyView> {

    public void submitRegularApply(WorkResultBean entity, ApproverFlowView flowView,
                                   List<String> attachment, String menuName) {
        MultipartBody.Builder body = ApiParams.newMultipartBuilder();
        body.addFormDataPart("entity", new Gson().toJson(entity));
        body.addFormDataPart("menuName", menuName);
        ApiParams.addFileParts(attachment, "file", body);
        // RegularDetailPresenter uses the same menu id 2030360 when it loads these records.
        uploadFormData(body, flowView, "officeWork/applyRegular/addRegular",
                2030360);
    }

}
