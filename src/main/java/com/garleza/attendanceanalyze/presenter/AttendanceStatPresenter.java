/*
 * Loads the by-month company attendance statistics for analysisDate and passes the parsed bean to
 * the view. Its shape mirrors AnalysisSummaryPresenter, but it calls the by-month endpoint.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.AttendanceStatBean;
import com.garleza.attendanceanalyze.contract.AttendanceStatContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class AttendanceStatPresenter extends BasePresenter<AttendanceStatContract.AttendanceStatView> {

    public void loadAttendanceStat(String analysisDate) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("analysisDate", analysisDate);
        subscribe(createService(AttendanceApi.class).queryCompanyCheckAnalysisByMonth(params), new BaseSubscriber<ResponseBean<AttendanceStatBean>, AttendanceStatContract.AttendanceStatView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<AttendanceStatBean> bean) {
                // The response data reaches showAttendanceStat as it is, null included. Handling
                // outside this success path is left to BaseSubscriber.
                view.showAttendanceStat(bean.data);
            }

        }, true);
    }
}
