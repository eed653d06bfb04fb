package com.garleza.chcekwork.leave.presenter;

import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.chcekwork.leave.view.LeaveView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.v;

public class LeaveSubmitPresenter extends WorkflowUploadPresenter<LeaveView> {

    /**
     * Builds a multipart form with text fields, photo file parts and the approval flow.
     */
    public void submitLeave(LeaveDetail detail, ApproverFlowView flowView, TakePhotoView photoView,String menuName){
        v.a builder = ApiParams.newMultipartBuilder();
        // accessToken, companyId and orgId come from UserPrefs getters with different names.
        builder.a("accessToken", UserPrefs.getUserIdentity());
        builder.a("companyId", UserPrefs.getUserEmail());
        builder.a("orgId", UserPrefs.getUserNick());
        // Sends intLeaveType under the "leaveType" key.
        builder.a("leaveType",detail.getIntLeaveType());
        builder.a("leaveStartTime",detail.getLeaveStartTime());
        builder.a("leaveEndTime",detail.getLeaveEndTime());
        builder.a("leaveDurationDay",detail.getLeaveDurationDay());
        builder.a("leaveReason",detail.getLeaveReason());
        builder.a("menuName",menuName);
        // Every selected photo is added as a part named "file".
        ApiParams.addFileParts(photoView.getValue(),"file",builder);
        // The menu id 2010200 matches the one LeaveDetailPresenter sends.
        uploadFormData(builder,flowView, "checkwork/checkLeave/addCheckLeave",2010200);
    }
}
