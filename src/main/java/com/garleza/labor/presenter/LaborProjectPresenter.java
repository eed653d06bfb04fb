/*
 * Loads one page of the project labor summary and pushes it to the summary view. The page number
 * goes into query parameters, while the search type and year go into a JSON body built from a
 * small map. On success, the two totals go to showSummary and the page of project rows goes to
 * ViewUtils.applyListResult with the same page number.
 */
package com.garleza.labor.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.labor.LaborApi;
import com.garleza.labor.bean.LaborSummary;
import com.garleza.labor.contract.ProjectSummaryContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LaborProjectPresenter extends BasePresenter<ProjectSummaryContract.SummaryView> {

    /**
     * Delegates header creation to the view; ProjectListFragment calls this before its first load,
     * so showSummary has text views to fill.
     */
    public void showHeader() {
        getView().addHeaderView();
    }

    public void loadSummary(int page, int type, String year) {
        Map<String, Object> paramMap = ApiParams.pageOnlyParams(page);
        Map<String, Object> map = new HashMap<>(8);
        map.put("searchType", type);
        map.put("year", year);
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(map));
        subscribe(createService(LaborApi.class).queryPersonelCost(body, paramMap), new BaseSubscriber<ResponseBean<LaborSummary>, ProjectSummaryContract.SummaryView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<LaborSummary> response) {
                // The totals are written on every successful page, not only the first, so later
                // pages refresh the header with the server's latest values.
                view.showSummary(response.data.sumPerson, response.data.sumWorkDays);
                ViewUtils.applyListResult(view, page, response.data.detailVos.totalCount, response.data.detailVos.recordList);
            }
        }, false);
    }
}
