package com.garleza.greencure.request;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.bean.FollowCodeBean;
import com.garleza.greencure.bean.GreenCureLogBean;
import com.garleza.greencure.contract.ApproveContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

/**
 * Presenter for approving a green-cure follow record; it loads the record first so the approval
 * can carry that record's follow code.
 */
public class ContractApprovePresenter extends ApprovalPresenter<ApproveContract.View2> {
    // followCode of the loaded log, sent back with the approval
    private int approveId;

    public void loadContractApproveDetail(String followId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("followId", followId);
        subscribe(createService(GreenCureApi.class).getFollowById(params), new BeanSubscriber<ResponseBean<GreenCureLogBean>, ApproveContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GreenCureLogBean> info) {
                GreenCureLogBean logBean = info.data;
                // Cached here because buildApprovalBean reads it; approving before this load
                // finishes sends the field's default of zero.
                approveId = info.data.followCode;
                view.setContractApproveDetail(logBean);
            }
        }, true);
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        // The base class passes in the shared params map, so the id is added to it and only the
        // endpoint path is returned.
        params.put("followId", id);
        return "mc/completeManage/greenCureLog/deleteFollowById";
    }

    @Override
    protected String getOperatorUrl() {
        return "mc/completeManage/greenCureLog/operatorConfirm";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String dataPkId, int auditState, String auditDesc, String nodeInstanceId) {
        // The audit state goes into auditResult, and the approver is always the signed-in user,
        // not a caller-supplied id.
        FollowCodeBean approveBean = new FollowCodeBean();
        approveBean.followCode = approveId;
        approveBean.dataPkId = dataPkId;
        approveBean.auditResult = auditState;
        approveBean.auditDesc = auditDesc;
        approveBean.nodeInstanceId = nodeInstanceId;
        approveBean.auditUserId = UserPrefs.getUserId();
        return approveBean;
    }
}
