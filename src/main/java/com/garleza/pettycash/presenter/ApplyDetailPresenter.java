/*
 * Loads one apply-cash detail for an approval screen and hands it to the view. The inherited
 * businessType picks both the menuId that is sent and which of two endpoints is queried, so it
 * must be set before loadApplyDetail runs.
 */
package com.garleza.pettycash.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.pettycash.contract.PettyCashApproveContract;
import com.garleza.pettycash.model.api.PettyCashApi;
import com.garleza.pettycash.model.bean.PettyCashApproveDetailBean;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

/**
 * 零用金申请和转请款单申请
 */
public class ApplyDetailPresenter extends ApprovalPresenter<PettyCashApproveContract.PettyCashApproveView> {
    public void loadApplyDetail(String applyCashId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", businessType);
        params.put("applyCashId", applyCashId);
        // Business type 2040400 uses the finance path, and any other value uses the
        // project-department path. The trailing true is the same show-loading flag that
        // ReimListPresenter passes through.
        subscribe(createService(PettyCashApi.class).queryApplyCashByUrl(params, businessType == 2040400 ? "finance/applyCash/queryApplyCashById" : "mc/constructManage/projectcashapply/queryApplyCashById"), new BeanSubscriber<ResponseBean<PettyCashApproveDetailBean>, PettyCashApproveContract.PettyCashApproveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PettyCashApproveDetailBean> bean) {
                // bean.data is handed to the view as received.
                view.setPettyCashApproveDetail(bean.data);
            }
        }, true);
    }

}
