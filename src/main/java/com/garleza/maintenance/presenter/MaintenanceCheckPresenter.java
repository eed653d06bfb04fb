/*
 * Posts a JSON string, with the current user's identity, to one of two maintenance endpoints:
 * confirm sends it to feedBackMaintenance and revoke sends it to confirmOperator. Both go through
 * the inherited uploadWithCallback flow with the same flag, so the only difference between them is
 * the endpoint they call.
 */
package com.garleza.maintenance.presenter;

import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.contract.MaintenanceEditView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

public class MaintenanceCheckPresenter extends WorkflowUploadPresenter<MaintenanceEditView> {

    public void confirm(String s) {
        RequestBody body = ApiParams.jsonBody(s);
        uploadWithCallback(createService(MaintenanceApi.class).feedBackMaintenance(body,
                UserPrefs.getUserIdentity()), true);
    }

    public void revoke(String s) {
        RequestBody body = ApiParams.jsonBody(s);
        uploadWithCallback(createService(MaintenanceApi.class).confirmOperator(body,
                UserPrefs.getUserIdentity()), true);
    }

}
