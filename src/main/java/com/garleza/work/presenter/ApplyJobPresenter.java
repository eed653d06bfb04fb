/*
 * Submits a job application as a multipart form through WorkflowUploadPresenter.uploadFormData,
 * with the approver flow view, the endpoint path and menu id 2030370.
 */
package com.garleza.work.presenter;

import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.work.model.bean.JobInfoBean;
import com.garleza.work.view2.ApplyJobView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class ApplyJobPresenter extends WorkflowUploadPresenter<ApplyJobView> {


    public void submitApplyJob(JobInfoBean entity, ApproverFlowView flowView, List<String> attachment,
                               String menuName) {
        MultipartBody.Builder body = ApiParams.newMultipartBuilder();
        // GsonUtils serialises the whole entity into one JSON text part, and the menu name goes in
        // a separate plain part.
        body.addFormDataPart("entity", GsonUtils.toJson(entity));
        body.addFormDataPart("menuName", menuName);
        // ApiParams.addFileParts adds each attachment entry to the same builder as a part named
        // "file".
        ApiParams.addFileParts(attachment, "file", body);
        uploadFormData(body, flowView, "officeWork/applyJob/addApplyJob",
                2030370);
    }

}
