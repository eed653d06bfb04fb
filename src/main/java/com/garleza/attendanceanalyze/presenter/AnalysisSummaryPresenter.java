/*
 * Loads the company attendance summary for one date and pushes the parsed data to the view.
 * BasePresenter supplies the service creation and the subscription, and ApiParams supplies the
 * base request map.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.AnalysisSummaryBean;
import com.garleza.attendanceanalyze.contract.AnalysisSummaryContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class AnalysisSummaryPresenter extends BasePresenter<AnalysisSummaryContract.AnalysisSummaryView> {

    public void loadAnalysisSummary(String analysisDate) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("analysisDate", analysisDate);
        subscribe(createService(AttendanceApi.class).queryCompanyCheckAnalysisByDay(params), new BaseSubscriber<ResponseBean<AnalysisSummaryBean>, AnalysisSummaryContract.AnalysisSummaryView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<AnalysisSummaryBean> bean) {
                // bean.data is passed on unchecked, so showSummary must accept null when the
                // response carries no data.
                view.showSummary(bean.data);
            }

        }, true);
    }
}
