/*
 * Fetches one detail record for the fee-detail view, either a material expense line or a project
 * fee line. Each method builds base parameters plus one id key, calls MaterialApi, and passes the
 * response data straight to the matching view setter. The two loads share no state and can run in
 * any order.
 */
package com.garleza.materials.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.materials.callback.FeeDetailContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.materials.model.bean.MaterialFeeDetailBean;
import com.garleza.materials.model.bean.ProjectFeeDetailBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class FeeDetailPresenter extends BasePresenter<FeeDetailContract.FeeDetailView> {

    /**
     * The id is sent under the key costMaterialDetailId, which differs from the parameter's name,
     * and the result goes to setMaterialDetail.
     */
    public void loadMaterialDetail(String costMaterialId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costMaterialDetailId", costMaterialId);
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.queryCostExpensePayById(params),
                new BaseSubscriber<ResponseBean<MaterialFeeDetailBean>, FeeDetailContract.FeeDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<MaterialFeeDetailBean> data) {
                        view.setMaterialDetail(data.data);
                    }
                }, true);
    }

    /**
     * The id is sent under the key projectFeeDetailId and the result goes to setFeeDetail.
     */
    public void loadFeeDetail(String projectFeeId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("projectFeeDetailId", projectFeeId);
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.queryProjectFeeDetailById(params),
                new BaseSubscriber<ResponseBean<ProjectFeeDetailBean>, FeeDetailContract.FeeDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ProjectFeeDetailBean> data) {
                        view.setFeeDetail(data.data);
                    }
                }, true);
    }
}
