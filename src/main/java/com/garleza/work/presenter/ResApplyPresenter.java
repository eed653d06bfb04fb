/*
 * Submits a resource request as a multipart form through uploadFormData with menu id 2030340. The
 * form holds the entity as JSON, the item lines as a second JSON part, the menu name and one
 * "file" part per attachment.
 */
package com.garleza.work.presenter;

import com.google.gson.Gson;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.bean.ItemBean;
import com.garleza.work.model.bean.ResIntentBean;
import com.garleza.work.view2.ResApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 资源申请
 */
public class ResApplyPresenter extends WorkflowUploadPresenter<ResApplyView> {

    public void submitResApply(ResIntentBean entity, ArrayList<ItemBean> items,
                               ApproverFlowView flowView, List<String> attachment,
                               String menuName) {
        MultipartBody.Builder body = ApiParams.newMultipartBuilder();
        body.addFormDataPart("entity", new Gson().toJson(entity));
        // The items are serialised separately as a JSON array under applyResItemListJson, not
        // inside the entity, so an empty list is sent as "[]".
        body.addFormDataPart("applyResItemListJson", new Gson().toJson(items));
        body.addFormDataPart("menuName", menuName);
        ApiParams.addFileParts(attachment, "file", body);
        uploadFormData(body, flowView, "officeWork/applyRes/addapplyRes",
                2030340);
    }

}
