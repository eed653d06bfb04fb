/*
 * Builds a multipart form for a new work request and uploads it with the chosen approver flow
 * through WorkflowUploadPresenter.
 */
package com.garleza.chcekwork.addwork.presenter;

import com.garleza.chcekwork.addwork.contract.AddworkView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class AddworkSubmitPresenter extends WorkflowUploadPresenter<AddworkView> {

    /**
     * Times and duration are sent as the given strings without checks; buZhuText is sent as
     * workReason.
     */
    public void submit(String beginTime,String endTime,String daysLong,String buZhuText,ApproverFlowView flow, List<String> files, String menuName){
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("accessToken", UserPrefs.getUserIdentity());
        builder.addFormDataPart("serialid", ApiParams.getSerialId());
        builder.addFormDataPart("companyId", UserPrefs.getCompanyId());
        builder.addFormDataPart("orgId", UserPrefs.getOrgId());
        builder.addFormDataPart("workStartTime", beginTime);
        builder.addFormDataPart("workEndTime", endTime);
        builder.addFormDataPart("workDurationDay", daysLong);
        builder.addFormDataPart("workReason", buZhuText);
        builder.addFormDataPart("menuName", menuName);
        // Attachments are added by ApiParams.addFileParts under the part name file.
        ApiParams.addFileParts(files, "file", builder);
        // The menu id is the same one AddworkDetailPresenter sends when it loads a detail.
        uploadFormData(builder, flow,"checkwork/extarwork/addExtarWork",2010400);
    }
}
