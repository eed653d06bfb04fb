/*
 * Builds a multipart form for a new leave request from three sources: a filled LeaveDetail, the
 * user's identity from UserPrefs and the selected photos. It then hands the form and the approver
 * flow view to WorkflowUploadPresenter.uploadFormData, with the addCheckLeave path and menu id
 * 2010200.
 */
package com.garleza.chcekwork.leave.presenter;

import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.chcekwork.leave.view.LeaveView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.MultipartBody;

public class LeaveSubmitPresenter extends WorkflowUploadPresenter<LeaveView> {

    public void submitLeave(LeaveDetail detail, ApproverFlowView flowView, TakePhotoView photoView,String menuName){
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("accessToken", UserPrefs.getUserIdentity());
        builder.addFormDataPart("companyId", UserPrefs.getCompanyId());
        builder.addFormDataPart("orgId", UserPrefs.getOrgId());
        // The numeric type from getIntLeaveType goes under "leaveType", and the detail's leaveType
        // and dictItemName are not sent. OkHttp rejects null form values, so every field read here
        // must be set first.
        builder.addFormDataPart("leaveType",detail.getIntLeaveType());
        builder.addFormDataPart("leaveStartTime",detail.getLeaveStartTime());
        builder.addFormDataPart("leaveEndTime",detail.getLeaveEndTime());
        builder.addFormDataPart("leaveDurationDay",detail.getLeaveDurationDay());
        builder.addFormDataPart("leaveReason",detail.getLeaveReason());
        builder.addFormDataPart("menuName",menuName);
        // Adds each photo from photoView as a part named "file".
        ApiParams.addFileParts(photoView.getValue(),"file",builder);
        uploadFormData(builder,flowView, "checkwork/checkLeave/addCheckLeave",2010200);
    }
}
