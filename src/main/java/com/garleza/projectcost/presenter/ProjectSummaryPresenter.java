/*
 * Requests the cost summary for one year and one project, adding the company id from UserPrefs,
 * and passes the response data to the view's showProjectCost.
 */
package com.garleza.projectcost.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectcost.ProjectCostApi;
import com.garleza.projectcost.contract.ProjectCostContract;
import com.garleza.projectcost.bean.ProjectCostSummary;

import java.util.Map;

public class ProjectSummaryPresenter extends BasePresenter<ProjectCostContract.ProjectCostView> {

    //获取项目成本统计
    public void loadProjectSummary(String yearStr, String projectId) {
        // Built from baseParams rather than paging parameters, because this summary is a single
        // result and not a page of records.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("yearStr", yearStr);
        params.put("projectId", projectId);
        params.put("companyId", UserPrefs.getCompanyId());

        // The subscribe flag is always true here, as this call has no later pages.
        subscribe(createService(ProjectCostApi.class).reportProjectCost(params), new BaseSubscriber<ResponseBean<ProjectCostSummary>, ProjectCostContract.ProjectCostView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ProjectCostSummary> projectCostSummaryResponseBean) {
                view.showProjectCost(projectCostSummaryResponseBean.data);
            }
        }, true);
    }
}
