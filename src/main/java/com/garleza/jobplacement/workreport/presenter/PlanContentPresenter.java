/*
 * Loads one month of the current user's daily plans, a page at a time, for a paged list view. Each
 * call sends the user and company ids stored in preferences, the page number, a fixed page size
 * and the year-month. On success it passes the view, the requested page, the server's total count
 * and that page's records to ViewUtils.applyListResult.
 */
package com.garleza.jobplacement.workreport.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.bean.DailyPlanBean;
import com.garleza.jobplacement.bean.DayPlanMonthList;
import com.garleza.jobplacement.workreport.view.PlanContentViews;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class PlanContentPresenter extends BasePresenter<PlanContentViews.PlanContentView>{

    public void loadPlanList(String yearMonth, final int page) {
        Map<String,Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId",UserPrefs.getCompanyId());
        // Page size is fixed at 20. With a totalCount of 45 the month spans three pages holding
        // 20, 20 and 5 records, so callers must step page until the list is exhausted.
        params.put("currentPage",page);
        params.put("pageSize", 20);
        params.put("yearMonth",yearMonth);
        subscribe(createService(WorkPlanApi.class).queryDayPlanByMonth(params),
                new LoadErrorSubscriber<ResponseBean<DayPlanMonthList>, PlanContentViews.PlanContentView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<DayPlanMonthList> response) {
                        DayPlanMonthList dayPlanMonthList = response.data;
                        int totalCount = dayPlanMonthList.getTotalCount();
                        List<DailyPlanBean> jobPlanList = dayPlanMonthList.getRecordList();
                        ViewUtils.applyListResult(view,page,totalCount,jobPlanList);
                    }
                });

    }
}
