/*
 * Sends a new detail entry that carries added attachments for a completion record, through the
 * workflow upload path.
 */
package com.garleza.completion.presenter;

import com.garleza.completion.CompletionService;
import com.garleza.completion.bean.CompletionSubmit;
import com.garleza.completion.contract.CompletionManageView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * @描述 提交竣工资料
 */
public class CompletionAttachPresenter extends WorkflowUploadPresenter<CompletionManageView> {

    /**
     * 提交附件
     *
     * @param manageId    竣工记录id
     * @param attachments 提交增加的附件
     */
    public void submitAttachments(String manageId, boolean reject, List attachments) {
        CompletionSubmit submit = new CompletionSubmit();
        submit.manageId = manageId;
        submit.listAttach = attachments;
        // Detail type 3 when the submission is a rejection, otherwise 2; archiving uses 4 on the
        // same endpoint.
        submit.detailType = reject ? 3 : 2;
        // The JSON body goes to the add-detail endpoint with the current user identity, and
        // uploadWithCallback handles the result.
        uploadWithCallback(createService(CompletionService.class)
                .addProjectCompleteDetail(ApiParams.jsonBody(GsonUtils.toJson(submit)), UserPrefs.getUserIdentity()), true);
    }

}
