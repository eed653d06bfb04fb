/*
 * Loads the three records shown on the person-and-machine fee approval screen: the fee itself, a
 * linked material application and a linked charge bill. Each method builds base parameters with
 * its own id key, calls MaterialApi, and routes the response data through a BeanSubscriber to one
 * view callback. Only the two linked lookups add the user's company id from UserPrefs and a fixed
 * menuId. Approval actions come from ApprovalPresenter.
 */
package com.garleza.materials.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.materials.callback.PersonMachineFeeContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.materials.model.bean.FeeBillBean;
import com.garleza.materials.model.bean.MaterialApplyBean;
import com.garleza.materials.model.bean.PersonMachineFeeBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class PersonMachineFeePresenter extends ApprovalPresenter<PersonMachineFeeContract.PersonMachineFeeView> {

    public void loadMaterialDetail(String costMaterialId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costMaterialId", costMaterialId);
        params.put("companyId", UserPrefs.getCompanyId());
        // The material lookup sends menuId 3020103, while the charge lookup sends 3020104.
        params.put("menuId", 3020103);
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.queryCostMaterialById(params),
                new BeanSubscriber<ResponseBean<MaterialApplyBean>, PersonMachineFeeContract.PersonMachineFeeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<MaterialApplyBean> data) {
                        view.setMaterialDetail(data.data);
                    }
                }, true);
    }

    /**
     * projectFeeId is sent under the same name, together with the company id read from UserPrefs
     * at call time.
     */
    public void loadChargeDetail(String projectFeeId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("projectFeeId", projectFeeId);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", 3020104);
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.queryProjectFeeById(params),
                new BeanSubscriber<ResponseBean<FeeBillBean>, PersonMachineFeeContract.PersonMachineFeeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<FeeBillBean> data) {
                        view.setChargeDetail(data.data);
                    }
                }, true);
    }

    /**
     * busId is sent as costId, and no company or menu id is added.
     */
    public void loadPersonMachineFee(String busId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costId", busId);
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.queryPersonMachineFeeById(params),
                new BeanSubscriber<ResponseBean<PersonMachineFeeBean>, PersonMachineFeeContract.PersonMachineFeeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PersonMachineFeeBean> data) {
                        view.queryPersonMachineFeeFinish(data.data);
                    }
                }, true);
    }
}
