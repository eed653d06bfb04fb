/*
 * Loads one page of the company-wide project cost summary for a year. The first page also shows
 * the summary header through showProjects, and every page passes the nested projectList's
 * totalCount and records to the paged list view.
 */
package com.garleza.projectcost.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectcost.ProjectCostApi;
import com.garleza.projectcost.contract.ProjectListContract;
import com.garleza.projectcost.bean.ProjectCostSummary;

import java.util.Map;

public class YearSummaryPresenter extends BasePresenter<ProjectListContract.ProjectListView> {

    //加载
    public void loadYearData(String yearStr, final int page) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // The company id comes from UserPrefs, so the report covers the current user's company.
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("yearStr", yearStr);
        subscribe(createService(ProjectCostApi.class).reportAllProjectCost(params), new LoadErrorSubscriber<ResponseBean<ProjectCostSummary>, ProjectListContract.ProjectListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ProjectCostSummary> summaryResponseBean) {
                //项目成本统计
                ProjectCostSummary summary = summaryResponseBean.data;
                // The header is shown only on page 1, so loading more pages extends the list
                // without redrawing the header.
                if (page == 1) {
                    view.showProjects(summary);
                }
                ViewUtils.applyListResult((PagedDataView) view, page, summary.projectList.totalCount, summary.projectList.recordList);
            }
        }, page == 1);
    }
}
