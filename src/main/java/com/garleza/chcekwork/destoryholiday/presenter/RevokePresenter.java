/*
 * Builds and submits a revoke request for one leave record as a multipart form. Identity fields
 * come from UserPrefs and the leave id and type from the chosen list item. Times, day count and
 * reason come from the caller, and any image paths are attached as parts named file. The form then
 * goes to uploadFormData with the approver flow view, the add-revoke path and a fixed numeric
 * code.
 */
package com.garleza.chcekwork.destoryholiday.presenter;

import com.garleza.chcekwork.destoryholiday.contract.RevokeContract;
import com.garleza.chcekwork.destoryholiday.model.bean.DestroyHolidayListBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class RevokePresenter extends WorkflowUploadPresenter<RevokeContract>{

    public void submitRevoke(String leaveDurationDay, DestroyHolidayListBean item,
                             String leaveStartTime, String leaveEndTime,
                             String revokeReason, ApproverFlowView approverFlowView,
                             List<String> img) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("accessToken", UserPrefs.getUserIdentity());
        builder.addFormDataPart("leaveId", item.getLeaveId());
        builder.addFormDataPart("companyId", UserPrefs.getCompanyId());
        // orgId and leaveType go through String.valueOf because form parts take strings.
        builder.addFormDataPart("orgId", String.valueOf(UserPrefs.getOrgId()));
        builder.addFormDataPart("leaveType", String.valueOf(item.getLeaveType()));
        builder.addFormDataPart("startTime", leaveStartTime);
        builder.addFormDataPart("endTime", leaveEndTime);
        builder.addFormDataPart("leaveDurationDay", leaveDurationDay);
        builder.addFormDataPart("userId", UserPrefs.getUserId());
        builder.addFormDataPart("revokeReason", revokeReason);
        ApiParams.addFileParts(img, "file", builder);
        uploadFormData(builder, approverFlowView, "checkwork/checkrevoke/addLeaveRevoke",2010300);
    }
}
