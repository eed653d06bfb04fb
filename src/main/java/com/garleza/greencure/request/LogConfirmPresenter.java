package com.garleza.greencure.request;

import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.contract.MultiView;
import com.garleza.model.util.UserPrefs;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

/**
 * Submits a new green-cure log as a raw JSON body.
 */
public class LogConfirmPresenter extends WorkflowUploadPresenter<MultiView> {

    public void submitLog(String json) {
        RequestBody body = ApiParams.jsonBody(json);
        // The user identity is sent alongside the body, so the caller's JSON does not need to
        // include it.
        uploadWithCallback(createService(GreenCureApi.class).addGreenCureLog(body, UserPrefs.getUserIdentity()), true);
    }
}
