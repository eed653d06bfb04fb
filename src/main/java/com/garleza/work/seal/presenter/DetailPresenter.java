/*
 * Loads one seal application's detail for the approval screen. It also supplies the seal-specific
 * delete and operator-confirm endpoints as overrides of ApprovalPresenter's hooks.
 */
package com.garleza.work.seal.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.seal.bean.SignetDetail;
import com.garleza.work.seal.view.DetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class DetailPresenter extends ApprovalPresenter<DetailContract.DetailView> {

    /**
     * The params are the base params plus signetId, the menu id and the user's company id from
     * UserPrefs. The parsed SignetDetail goes to setDetail.
     */
    public void loadDetail(String signetId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("signetId", signetId);
//         2030310  用印申请
        params.put("menuId", 2030310);
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(WorkApiService.class).queryApplySignetById(params),
                new BeanSubscriber<ResponseBean<SignetDetail>, DetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<SignetDetail> responseBean) {
                        view.setDetail(responseBean.data);
                    }
                }, true);
    }


    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        params.put("signetId", id);
        return "officeWork/applySignet/deleteApplySignet";
    }

    @Override
    protected String getOperatorUrl() {
        return "officeWork/applySignet/operatorConfirm";
    }
}
