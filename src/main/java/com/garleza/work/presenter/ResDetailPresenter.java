/*
 * Loads one resource request by resId and gives it to setDetail on the view. The parameters are
 * the base set plus the id, menu id 2030340 and the company id from CurrentUser, and
 * ApprovalPresenter supplies the approval handling.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.OaApplyResBean;
import com.garleza.work.view2.ResDetailContract.ResDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ResDetailPresenter extends ApprovalPresenter<ResDetailView> {


    public void loadResDetail(String resId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("resId", resId);
        // This is the same menu id that ResApplyPresenter submits with.
        params.put("menuId", 2030340);
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryApplyResById(params),
                new BeanSubscriber<ResponseBean<OaApplyResBean>, ResDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<OaApplyResBean> response) {
                        view.setDetail(response.data);
                    }
                }, true);
    }
}
