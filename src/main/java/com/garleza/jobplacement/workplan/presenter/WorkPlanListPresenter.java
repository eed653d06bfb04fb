/*
 * Fetches paged lists of month summaries by year and of week reports by month for a PagedDataView.
 * Each request adds the user id, the company id, the page number and a page size of 20 to
 * ApiParams.baseParams(). Each success hands the page number, the server's page count and the
 * record list to ViewUtils.applyListResult. Both methods use a LoadErrorSubscriber and call
 * subscribe without the extra true flag that the other presenters in this package pass.
 */
package com.garleza.jobplacement.workplan.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class WorkPlanListPresenter extends BasePresenter<PagedDataView> {


    /**
     * 月总结列表
     */
    public void loadMonthPlanList(String year, final int page) {
        // Month list pages 20 at a time by year; "companyId" is filled from
        // UserPrefs.getCompanyId(), as in every request in this package.
        Map<String, Object> params = ApiParams.baseParams();
        // The list is limited to the current user through "userId" from UserPrefs.
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        // The caller's page number is sent as-is as "currentPage"; the same page value goes to
        // applyListResult later.
        params.put("currentPage", page);
        params.put("pageSize", 20);
        // The year is sent under "year", while the week list sends its filter under "monthStr".
        params.put("year", year);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class).queryMonthPlanStatistics(params), new
                LoadErrorSubscriber<ResponseBean<PagedResult<MonthWorkPlan>>, PagedDataView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MonthWorkPlan>> response) {
                        PagedResult<MonthWorkPlan> data = response.data;
                        // For example, a call with page 2 and a pageCount of 3 passes 2, 3 and
                        // that page's records to applyListResult.
                        ViewUtils.applyListResult(view, page, data.pageCount, data.recordList);
                    }
                });
    }

    /**
     * 周总结的列表
     */
    public void loadWeekPlanList(String month, final int page) {
        Map<String, Object> params = ApiParams.baseParams();
        // Unlike the month list, this request also sends an org id, from the next line.
        params.put("userId", UserPrefs.getUserId());
        // "orgId" comes from UserPrefs.getOrgId(), a different source from companyId.
        params.put("orgId", UserPrefs.getOrgId());
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("currentPage", page);
        params.put("pageSize", 20);
        // The month string is sent under the "monthStr" key unchanged.
        params.put("monthStr", month);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class).queryWeekPlanPage(params), new
                LoadErrorSubscriber<ResponseBean<PagedResult<WeekWorkPlan>>, PagedDataView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<WeekWorkPlan>> response) {
                        PagedResult<WeekWorkPlan> data = response.data;
                        // Passes the page count and records to ViewUtils exactly as the month list
                        // does.
                        ViewUtils.applyListResult(view, page, data.pageCount, data.recordList);
                    }
                });
    }
}
