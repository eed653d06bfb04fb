/*
 * Submits an already serialized contract JSON string as the operator confirmation, using the
 * upload-with-callback flow inherited from WorkflowUploadPresenter.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.contract.CompactBaseView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

/**
 * 合同提交界面
 */
public class CompactSubmitPresenter extends WorkflowUploadPresenter<CompactBaseView> {

    /**
     * 提交
     */
    public void submitCompact(String json) {
        // The caller supplies finished JSON, so nothing is validated or re-serialized here; the
        // string is wrapped as a JSON body as it stands.
        RequestBody body = ApiParams.jsonBody(json);
        uploadWithCallback(createService(CompactManagerApi.class).purchaseContractOperatorConfirm(body, UserPrefs.getUserIdentity()), true);
    }
}
