/*
 * Submits a car request as a multipart form made of the JSON entity and the menu name, passed to
 * uploadFormData with menu id 2030330. Unlike most submit presenters here it takes no attachment
 * list and adds no "file" parts.
 */
package com.garleza.work.presenter;

import com.google.gson.Gson;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.bean.CarApplyBean;
import com.garleza.work.view2.CarApprovalView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.MultipartBody;

/**
 * 申请用车
 */

public class CarApprovalPresenter extends WorkflowUploadPresenter<CarApprovalView> {


    public void submitCarApproval(CarApplyBean entity, ApproverFlowView flowView, String menuName) {
        MultipartBody.Builder body = ApiParams.newMultipartBuilder();
        body.addFormDataPart("entity", new Gson().toJson(entity));
        body.addFormDataPart("menuName", menuName);
        uploadFormData(body, flowView, "officeWork/carApproval/addCarApproval",
                2030330);
    }


}
