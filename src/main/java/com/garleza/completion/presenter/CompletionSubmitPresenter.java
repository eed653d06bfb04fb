/*
 * Sends a new completion record to the create endpoint with the current user identity, through the
 * workflow upload path.
 */
package com.garleza.completion.presenter;

import com.garleza.completion.CompletionService;
import com.garleza.completion.bean.CompletionRecordRequest;
import com.garleza.completion.contract.CompletionRecordView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

/**
 * @描述 提交完工管理记录
 */
public class CompletionSubmitPresenter extends WorkflowUploadPresenter<CompletionRecordView> {

    /**
     * 提交完工管理记录
     */
    public void submitRecord(CompletionRecordRequest request) {
        // The request is serialized unchanged and is neither checked nor defaulted here, so
        // callers must fill its fields before calling.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(request));
        // uploadWithCallback handles the result, and true is passed as its second argument.
        uploadWithCallback(createService(CompletionService.class)
                .addProjectComplete(body, UserPrefs.getUserIdentity()), true);
    }
}
