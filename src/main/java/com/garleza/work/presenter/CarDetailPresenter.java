/*
 * Loads one car request by carId and gives it to setDetail on the view. The parameters are the
 * base set plus the id, menu id 2030330 and the company id from CurrentUser, and ApprovalPresenter
 * supplies the approval handling.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.CarApplyDetailBean;
import com.garleza.work.view2.CarDetailContract.CarDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class CarDetailPresenter extends ApprovalPresenter<CarDetailView> {


    public void loadCarDetail(String carId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("carId", carId);
        // This is the same id that CarApprovalPresenter submits with, so the request and its
        // detail share one menu id.
        params.put("menuId", 2030330);
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryCarApplyById(params), new BeanSubscriber<ResponseBean<CarApplyDetailBean>, CarDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CarApplyDetailBean> response) {
                view.setDetail(response.data);
            }
        }, true);
    }


}
