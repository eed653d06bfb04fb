/*
 * Posts a JSON string, with the current user's identity, to one of two reminder endpoints: audit
 * sends it to addMaintenanceExpire and reject sends it to updateMaintenanceExpire. Both use the
 * same body wrapping and the inherited uploadWithCallback flow, so the only difference between
 * them is the endpoint.
 */
package com.garleza.maintenance.presenter;

import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.contract.MaintenanceDetailView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

public class AddRemindPresenter extends WorkflowUploadPresenter<MaintenanceDetailView> {

    public void audit(String s) {
        RequestBody body = ApiParams.jsonBody(s);
        uploadWithCallback(createService(MaintenanceApi.class).addMaintenanceExpire(body,
                UserPrefs.getUserIdentity()), true);
    }

    public void reject(String s) {
        RequestBody body = ApiParams.jsonBody(s);
        uploadWithCallback(createService(MaintenanceApi.class).updateMaintenanceExpire(body,
                UserPrefs.getUserIdentity()), true);
    }
}
