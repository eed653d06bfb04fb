/*
 * Loads one regularisation record by regularId and gives it to setDetail on the view. The
 * parameters are the base set plus the id, menu id 2030360 and the company id from CurrentUser,
 * and ApprovalPresenter supplies the approval handling.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.WorkInDetailBean;
import com.garleza.work.view2.RegularDetailContract.RegularDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class RegularDetailPresenter extends ApprovalPresenter<RegularDetailView> {


    public void loadRegularDetail(String regularId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("regularId", regularId);
        // This value matches the one that RegularApplyPresenter submits with.
        params.put("menuId", 2030360);
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryHrApplyRegularById(params), new BeanSubscriber<ResponseBean<WorkInDetailBean>, RegularDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<WorkInDetailBean> response) {
                view.setDetail(response.data);
            }
        }, true);
    }


}
