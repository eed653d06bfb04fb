/*
 * Fetches one leave request by id and hands the decoded LeaveDetail to the detail view through
 * setDetail. The class extends ApprovalPresenter, matching DetailView's AuditResultView parent.
 */
package com.garleza.chcekwork.leave.presenter;

import com.garleza.chcekwork.leave.api.LeaveApi;
import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.chcekwork.leave.view.DetailContract;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class LeaveDetailPresenter extends ApprovalPresenter<DetailContract.DetailView>{

    public void loadLeaveDetail(String leaveId){
        Map<String,Object> params = ApiParams.baseParams();
        params.put("leaveId",leaveId);
        params.put("dictType",11000);
        // LeaveSubmitPresenter passes the same menu id, 2010200, when it uploads a new request.
        // dictType 11000 matches the other leave presenters.
        params.put("menuId", 2010200);
        // companyId is taken from UserPrefs.getCompanyId(), the same source every presenter here
        // uses.
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(LeaveApi.class).queryCheckLeaveById(params),
                new BeanSubscriber<ResponseBean<LeaveDetail>, DetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<LeaveDetail> data) {
                        // data.data goes to setDetail with no null check, so the view must handle
                        // a null detail.
                        view.setDetail(data.data);
                    }
                },true);

    }
}
