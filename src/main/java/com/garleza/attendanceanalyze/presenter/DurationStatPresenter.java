/*
 * Loads the duration and attendance summary for a date from the self-analysis endpoint. It then
 * switches the stateful view between an error state and showing the summary.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.DurationSummaryBean;
import com.garleza.attendanceanalyze.contract.DurationStatContract;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class DurationStatPresenter extends BasePresenter<DurationStatContract.DurationStatView> {

    public void loadDurations(String analysisDate) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("analysisDate", analysisDate);
        subscribe(createService(AttendanceApi.class).queryCheckAnalysisSelf(params), new BeanSubscriber<ResponseBean<DurationSummaryBean>, DurationStatContract.DurationStatView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<DurationSummaryBean> bean) {
                // A successful response without data is treated like a failure: the view shows
                // error state 1 instead of getting a null bean.
                if (bean.data == null) {
                    view.showError(1);
                } else {
                    // The error layout is hidden before startFragment so that an earlier error
                    // does not stay over the new content.
                    view.hideErrorLayout();
                    view.startFragment(bean.data);
                }

            }

            @Override
            protected void onMessage(String message) {
                // Messages from the subscriber are not displayed; they end in the same error state
                // as missing data.
                view.showError(1);
            }
        }, true);
    }
}
