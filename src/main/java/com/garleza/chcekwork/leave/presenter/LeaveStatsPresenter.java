/*
 * Requests per-kind leave counts for one company, project and month and shows them through
 * initDetails. Unlike the other leave presenters, it takes companyId from the caller instead of
 * UserPrefs.
 */
package com.garleza.chcekwork.leave.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chcekwork.leave.api.LeaveApi;
import com.garleza.chcekwork.leave.bean.LeaveKindCount;
import com.garleza.chcekwork.leave.view.LeaveStatsContract.LeaveStatsView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class LeaveStatsPresenter extends BasePresenter<LeaveStatsView> {

    /**
     * All three arguments go into the form exactly as given. monthStr is not parsed or checked
     * here.
     */
    public void loadLeaveStats(String companyId, String projectId, String monthStr) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", companyId);
        params.put("projectId", projectId);
        params.put("monthStr", monthStr);
        subscribe(createService(LeaveApi.class).reportCheckLeaveKinds(params),
                new BaseSubscriber<ResponseBean<LeaveKindCount>, LeaveStatsView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<LeaveKindCount> responseBean) {
                        // When data is null, initDetails is not called, so the view keeps whatever
                        // it showed before.
                        if (responseBean.data != null) {
                            view.initDetails(responseBean.data);
                        }
                    }
                }, true);
    }


}
