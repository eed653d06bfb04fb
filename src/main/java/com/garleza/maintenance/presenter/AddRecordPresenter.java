/*
 * Sends a new maintenance record, given as a ready-made JSON string, to addMaintenance together
 * with the current user's identity. The request and its result are left to the upload flow
 * inherited from WorkflowUploadPresenter.
 */
package com.garleza.maintenance.presenter;

import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.contract.MaintenanceView;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

/**
 * 功能：新增维保记录
 */
public class AddRecordPresenter extends WorkflowUploadPresenter<MaintenanceView> {

    public void submit(String jsonObject) {
        RequestBody body = ApiParams.jsonBody(jsonObject);
        uploadWithCallback(createService(MaintenanceApi.class).addMaintenance(body,
                UserPrefs.getUserIdentity()), true);
    }

}
