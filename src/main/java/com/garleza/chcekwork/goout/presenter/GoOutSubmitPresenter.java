/*
 * Builds a multipart submission for a new go-out: photos from the TakePhotoView as file parts, the
 * request as JSON, and the menu name. It then hands the builder and the approver flow view to
 * WorkflowUploadPresenter.uploadFormData for the addCheckOut endpoint.
 */
package com.garleza.chcekwork.goout.presenter;

import com.garleza.chcekwork.goout.bean.GoOutRequest;
import com.garleza.chcekwork.goout.view.GoOutView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.MultipartBody;

public class GoOutSubmitPresenter extends WorkflowUploadPresenter<GoOutView> {

    public void submitGoOut(GoOutRequest request, ApproverFlowView flowView, TakePhotoView takePhotoView, String
            menuName) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        // Photos from getValue() are added under the part name "file" before the form fields.
        ApiParams.addFileParts(takePhotoView.getValue(), "file", builder);
        builder.addFormDataPart("entity", GsonUtils.getGson().toJson(request));
        builder.addFormDataPart("menuName", menuName);
        // 2010500 matches the menuId GoOutDetailPresenter sends when loading a go-out detail.
        uploadFormData(builder, flowView, "checkwork/checkout/addCheckOut", 2010500);
    }
}
