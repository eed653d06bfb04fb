/*
 * Drives the material edit screen. loadMaterialDetails fetches a cost sheet by id through CostApi
 * for the view to fill, and updateMaterial sends an edited CostMaterialBean through MaterialApi,
 * then notifies the view on success. Workflow upload behaviour comes from WorkflowUploadPresenter.
 */
package com.garleza.materials.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.cost.CostApi;
import com.garleza.materials.callback.MaterialUpdateContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.materials.model.bean.CostMaterialBean;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

/**
 * 物资修改控制层
 */

public class MaterialUpdatePresenter extends WorkflowUploadPresenter<MaterialUpdateContract.MaterialUpdateView> {

    public void loadMaterialDetails(String costMaterialId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costMaterialId", costMaterialId);
        CostApi api = createService(CostApi.class);
        subscribe(api.getCostMaterialById(params),
                new BaseSubscriber<ResponseBean, MaterialUpdateContract.MaterialUpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // ResponseBean is raw here, so the data is cast to CostSheetBean before
                        // initDetails receives it.
                        CostSheetBean sheetBean = (CostSheetBean) data.data;
                        view.initDetails(sheetBean);
                    }
                }, true);
    }

    public void updateMaterial(CostMaterialBean costMaterialBean) {
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.updateMaterial(costMaterialBean),
                new BaseSubscriber<ResponseBean, MaterialUpdateContract.MaterialUpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // The view is reached through the outer presenter's getView rather than
                        // the subscriber's view field; only the success signal is sent and the
                        // response body is not read.
                        MaterialUpdatePresenter.this.getView().updateMaterialSucceed();
                    }
                });
    }
}
