/*
 * Fetches one travel request by its id through CheckOffApplyApi and passes the bean to the view's
 * setDetail. Approval actions come from ApprovalPresenter.
 */
package com.garleza.chcekwork.travel.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.chcekwork.travel.contract.TravelDetailContract;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travel.model.offapply.CheckOffApplyApi;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class TravelDetailPresenter extends ApprovalPresenter<TravelDetailContract.DetailView> {


    /**
     * The request joins the base params with offApplyId, the fixed menuId 2010600 and the stored
     * company id.
     */
    public void loadDetail(String offApplyId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("offApplyId", offApplyId);
        params.put("menuId", 2010600);
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(CheckOffApplyApi.class).queryCheckOffApplyById(params),
                new BeanSubscriber<ResponseBean<TravelBean>, TravelDetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<TravelBean> objectDataPackage) {
                        // The response's data field is handed to the view unchanged.
                        view.setDetail(objectDataPackage.data);
                    }
                },true);
    }
}
