/*
 * Loads one common application by id and gives it to the detail view, while the approval actions
 * come from ApprovalPresenter. The request is the shared base parameters plus the id, a fixed menu
 * id and the company of the user held by CurrentUser. The single success callback is the only
 * place where setDetail receives data.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.ApplyBean;
import com.garleza.work.view2.ApplyDetailContract.ApplyDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ApplyDetailPresenter extends ApprovalPresenter<ApplyDetailView> {


    public void loadApplyDetail(String applyId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("applyId", applyId);
        // 2030350 is the same menu id that CommonApplyPresenter passes when it submits, so the
        // submit and the lookup of this kind of request use one id.
        params.put("menuId", 2030350);
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryCommonApplyById(params),
                new BeanSubscriber<ResponseBean<ApplyBean>, ApplyDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ApplyBean> response) {
                        view.setDetail(response.data);
                    }
                }, true);
    }
}
