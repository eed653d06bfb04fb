/*
 * Fetches one go-out record's detail by outId and hands the response data straight to the detail
 * view. It extends ApprovalPresenter, and its view is also an audit result view, so this presenter
 * backs the approval side of that screen as well.
 */
package com.garleza.chcekwork.goout.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.chcekwork.goout.model.api.GoOutApi;
import com.garleza.chcekwork.goout.bean.GoOutDetail;
import com.garleza.chcekwork.goout.view.GoOutDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class GoOutDetailPresenter extends ApprovalPresenter<GoOutDetailContract.View> {

    public void loadGoOutDetail(String outId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("outId", outId);
        params.put("companyId", UserPrefs.getCompanyId());
        // menuId 2010500 is the same number GoOutSubmitPresenter passes to uploadFormData when a
        // go-out is submitted.
        params.put("menuId", 2010500);
        subscribe(createService(GoOutApi.class).queryOvertimeDetailById(params), new BeanSubscriber<ResponseBean<GoOutDetail>, GoOutDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoOutDetail> goOutDetailResponseBean) {
                // data is passed on without a null check, so the view receives exactly what the
                // response carried.
                view.setGoOutDetail(goOutDetailResponseBean.data);
            }
        }, true);
    }
}
