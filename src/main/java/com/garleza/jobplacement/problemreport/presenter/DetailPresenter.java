/*
 * Fetches one problem report by id through WorkPlanApi and hands the parsed body to the detail
 * view, while inheriting approval handling from ApprovalPresenter.
 */
package com.garleza.jobplacement.problemreport.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.problemreport.bean.ProblemDetail;
import com.garleza.jobplacement.problemreport.contract.DetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class DetailPresenter extends ApprovalPresenter<DetailContract.DetailView> {

    /**
     * 加载问题详情
     */
    public void loadProblemDetail(String problemId){
        Map<String,Object> params = ApiParams.baseParams();
        params.put("workProblemId",problemId);
        // Constant menu id sent with each detail request, together with the company id read from
        // the saved user preferences.
        params.put("menuId",2020300);
        params.put("companyId", UserPrefs.getCompanyId());
        // The subscriber is built from getView() at call time, and onSuccess reaches that view
        // through its view field.
        subscribe(createService(WorkPlanApi.class).getWorkProblemById(params), new BeanSubscriber<ResponseBean<ProblemDetail>, DetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ProblemDetail> result) {
                // result.data is passed on as is, without a null check.
                view.setProblemDetail(result.data);
            }
        },true);

    }

}
