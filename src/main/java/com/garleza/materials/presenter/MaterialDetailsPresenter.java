/*
 * Implements the material-detail presenter contract with two CostApi lookups that both end by
 * casting the response data to CostSheetBean and calling initDetails. One looks a sheet up by
 * material id through a parameter map; the other passes a business key and an approval type
 * directly to the API. The view therefore renders the same bean type whichever path loaded it.
 */
package com.garleza.materials.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.cost.CostApi;
import com.garleza.materials.callback.MaterialDetailsContract;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 物资详情控制层
 */

public class MaterialDetailsPresenter extends BasePresenter<MaterialDetailsContract.MaterialDetailsView> implements MaterialDetailsContract.MaterialDetailsPresenterContract {

    @Override
    public void loadMaterialDetails(String materialId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costMaterialId", materialId);
        CostApi api = createService(CostApi.class);
        subscribe(api.getCostMaterialById(params),
                new BaseSubscriber<ResponseBean, MaterialDetailsContract.MaterialDetailsView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // ResponseBean is used raw here, so this cast is where a payload of
                        // another type would fail with a ClassCastException.
                        CostSheetBean sheetBean = (CostSheetBean) data.data;
                        view.initDetails(sheetBean);
                    }
                }, true);
    }

    @Override
    public void loadProjectFeeDetails(String businessKey, int approveType) {
        CostApi api = createService(CostApi.class);
        subscribe(api.getApproveMaterialDetail(businessKey, approveType),
                new BaseSubscriber<ResponseBean, MaterialDetailsContract.MaterialDetailsView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        CostSheetBean sheetBean = (CostSheetBean) data.data;
                        view.initDetails(sheetBean);
                    }
                }, true);
    }
}
