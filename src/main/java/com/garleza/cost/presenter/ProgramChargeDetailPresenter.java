/*
 * Loads one program charge record by id and shows it on ProgramChargeView. The class extends
 * ApprovalPresenter, so whatever approval actions that parent offers are available on the same
 * screen.
 */
package com.garleza.cost.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.cost.CostApi;
import com.garleza.cost.bean.ProgramChargeDetailBean;
import com.garleza.cost.contract.ProgramChargeContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ProgramChargeDetailPresenter extends ApprovalPresenter<ProgramChargeContract.ProgramChargeView> {

    public void loadProgramChargeDetail(String id) {
        // The request always carries the current user's companyId from UserPrefs and a fixed
        // menuId of 3020104, next to the record id. BeanSubscriber is used here instead of
        // BaseSubscriber, and the bean is passed to the view unchanged.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", 3020104);
        params.put("id", id);
        subscribe(createService(CostApi.class).getProgramChargeDetail(params),
                new BeanSubscriber<ResponseBean<ProgramChargeDetailBean>, ProgramChargeContract.ProgramChargeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ProgramChargeDetailBean> value) {
                        getView().setProgramChargeDetail(value.data);
                    }
                }, true);
    }
}
