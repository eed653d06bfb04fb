/*
 * Submits a common application as a multipart form through uploadFormData. The form holds the
 * entity as JSON, the menu name and a "file" part for each attachment, and is sent with the
 * approver flow view, the endpoint path and menu id 2030350.
 */
package com.garleza.work.presenter;

import com.google.gson.Gson;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.bean.ApplySubmitBean;
import com.garleza.work.view2.CommonApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 普通申请
 */

public class CommonApplyPresenter extends WorkflowUploadPresenter<CommonApplyView> {

    public void submitCommonApply(ApplySubmitBean entity, ApproverFlowView flowView, List<String> attachment,
                                  String menuName) {
        MultipartBody.Builder body = ApiParams.newMultipartBuilder();
        body.addFormDataPart("entity", new Gson().toJson(entity));
        body.addFormDataPart("menuName", menuName);
        ApiParams.addFileParts(attachment, "file", body);
        // ApplyDetailPresenter loads these records with the same menu id.
        uploadFormData(body, flowView, "officeWork/commonApply/addCommonApply",
                2030350);
    }


}
