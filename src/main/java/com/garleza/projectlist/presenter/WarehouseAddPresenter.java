/*
 * Sends a warehouse as a JSON body to either the create or the update endpoint, with the user
 * identity attached.
 */
package com.garleza.projectlist.presenter;

import android.text.TextUtils;

import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectlist.contract.ProjectFormView;
import com.garleza.projectlist.bean.WarehouseInfoBean;
import com.garleza.workflow.approval.WorkflowUploadPresenter;
import com.garleza.workflow.api.WorkflowApi;

public class WarehouseAddPresenter extends WorkflowUploadPresenter<ProjectFormView> {

    /**
     * An empty or null warehouseId selects addChattelWarehouse, and a non-empty one selects
     * updateWarehouse. The whole bean is serialised with Gson, so its fields as they stand become
     * the request body.
     */
    public void saveWarehouse(WarehouseInfoBean warehouseInfoBean) {
        uploadWithCallback(createService(WorkflowApi.class).postJsonWithToken(
                ApiParams.jsonBody(GsonUtils.toJson(warehouseInfoBean)),
                TextUtils.isEmpty(warehouseInfoBean.warehouseId)
                        ? "mc/resourcesManage/chattelWarehouse/addChattelWarehouse"
                        : "mc/resourcesManage/chattelWarehouse/updateWarehouse",
                UserPrefs.getUserIdentity()
        ), true);
    }

}
