/*
 * Loads one project's attendance details for a given month and hands them to the view's
 * initDetails.
 */
package com.garleza.chcekwork.attendance.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chcekwork.attendance.contract.DetailContract.ProjectDetailView;
import com.garleza.chcekwork.attendance.model.api.AttendanceApi;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDetailInfo;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class AttendanceDetailPresenter extends BasePresenter<ProjectDetailView> {

    public void loadProjectDetails(String companyId, String projectId,
                                   String attendanceMonth) {//考勤月份
        // Parameters start from the shared base set; monthStr carries the attendance month exactly
        // as the caller passes it, with no formatting here.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", companyId);
        params.put("projectId", projectId);
        params.put("monthStr", attendanceMonth);

        subscribe(createService(AttendanceApi.class).queryCheckKinds(params),
                new BaseSubscriber<ResponseBean<AttendanceDetailInfo>, ProjectDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<AttendanceDetailInfo> data) {
                        // A response with no data is dropped silently, so initDetails is only
                        // called with a non-null object.
                        if (data.data != null) {
                            view.initDetails(data.data);
                        }
                    }
                }, true);
    }


}
