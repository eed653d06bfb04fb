/*
 * Loads one purchase request by buyId and gives it to setDetail on the view, with approval actions
 * inherited from ApprovalPresenter. The parameters are the base set plus the id, a fixed menu id
 * and the company id from CurrentUser.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.BuyDetailBean;
import com.garleza.work.view2.BuyDetailContract.BuyDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class BuyDetailPresenter extends ApprovalPresenter<BuyDetailView> {


    public void loadBuyDetail(String buyId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("buyId", buyId);
        // BuyPresenter submits with this same value, 2030320, so the submission and the detail
        // lookup use one menu id.
        params.put("menuId", 2030320);
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryBuyById(params),
                new BeanSubscriber<ResponseBean<BuyDetailBean>, BuyDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<BuyDetailBean> response) {
                        view.setDetail(response.data);
                    }
                }, true);
    }
}
