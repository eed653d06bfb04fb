/*
 * Loads one job application by its applyJobId and passes the result to setDetail on the view. It
 * uses the same base parameters, menu id and company fields as the other detail presenters in this
 * package, and ApprovalPresenter supplies the approval handling.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.JobDetailBean;
import com.garleza.work.view2.ApplyJobDetailContract.ApplyJobDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ApplyJobDetailPresenter extends ApprovalPresenter<ApplyJobDetailView> {


    public void loadApplyJobDetail(String applyJobId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("applyJobId", applyJobId);
        // 2030370 matches the menu id that ApplyJobPresenter gives to uploadFormData, so the
        // detail request uses the same menu as the submission.
        params.put("menuId", 2030370);
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryApplyJobById(params),
                new BeanSubscriber<ResponseBean<JobDetailBean>, ApplyJobDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<JobDetailBean> response) {
                        view.setDetail(response.data);
                    }
                }, true);
    }
}
