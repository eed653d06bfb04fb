/*
 * Loads one page of company-wide duration records of a given type for a date, twenty per page,
 * into a DurationDetailView through ViewUtils.applyListResult.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.DurationRecordBean;
import com.garleza.attendanceanalyze.contract.DurationDetailContract;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class DurationDetailPresenter extends BasePresenter<DurationDetailContract.DurationDetailView> {
    /**
     * pageNo is final so the anonymous subscriber can pass the requested page number back to
     * applyListResult along with the total count.
     */
    public void loadDurationDetail(final int pageNo, int durationType, String analysisDate) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("durationType", durationType);
        params.put("analysisDate", analysisDate);
        params.put("currentPage", pageNo);
        params.put("pageSize", 20);
        subscribe(createService(AttendanceApi.class).queryCheckDurationByCompanyListPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<DurationRecordBean>>, DurationDetailContract.DurationDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<DurationRecordBean>> bean) {
                // totalCount and recordList are read as fields here, while
                // AttendanceDetailPresenter uses the PagedResult getters for the same values.
                ViewUtils.applyListResult(view, pageNo, bean.data.totalCount, bean.data.recordList);
            }
        });
    }
}
