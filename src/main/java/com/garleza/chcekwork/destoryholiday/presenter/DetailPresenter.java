/*
 * Loads one revoke detail for the detail screen and sends the approver's decision on it.
 * loadDetail posts a form request and hands the decoded bean to the view. onApprovalDone, an
 * override of ApprovalPresenter, packs the decision into a JSON AuditSubmitBean and posts it with
 * UserPrefs.getUserIdentity() as the accessToken query. On success it shows the result for the
 * same auditResult. isNeedConfirm always returns true for this presenter.
 */
package com.garleza.chcekwork.destoryholiday.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.chcekwork.destoryholiday.contract.DetailContract;
import com.garleza.chcekwork.destoryholiday.model.api.DestroyHolidayApi;
import com.garleza.chcekwork.destoryholiday.model.bean.RevokeDetailBean;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.bean.AuditSubmitBean;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.contract.AuditResultContract;

import java.util.Map;

import okhttp3.RequestBody;

public class DetailPresenter extends ApprovalPresenter<DetailContract.DetailView> {

    /**
     * The dictType value 11000 is the same one the list and statistics requests send; revokeId and
     * menuId come from the caller.
     */
    public void loadDetail(String revokeId,int menuId) {
        Map<String, Object> params = ApiParams.baseParams();

        params.put("revokeId", revokeId);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("dictType", 11000);
        params.put("menuId", menuId);
        subscribe(createService(DestroyHolidayApi.class).getRevokeDetail(params),
                new BeanSubscriber<ResponseBean<RevokeDetailBean>, DetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<RevokeDetailBean> data) {
                        // data.data is passed on unchecked, so a null payload reaches
                        // setDestroyholidayDetail as null.
                        view.setDestroyholidayDetail(data.data);
                    }
                }, true);
    }


    @Override
    public void onApprovalDone(final String dataPkId, final int auditResult, String auditDesc, String nodeInstanceId) {
        AuditSubmitBean auditSubmitBean = new AuditSubmitBean();
        auditSubmitBean.auditDesc = auditDesc;
        auditSubmitBean.auditResult = auditResult;
        // The auditing user is always the logged-in user from CurrentUser, not a parameter.
        auditSubmitBean.auditUserId = CurrentUser.getInstance().getCurrentUser().getUserId();
        auditSubmitBean.dataPkId = dataPkId;
        auditSubmitBean.nodeInstanceId = nodeInstanceId;
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(auditSubmitBean));
        subscribe(createService(DestroyHolidayApi.class).confirmOperator(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, AuditResultContract.AuditResultView>(getView()) {
            @Override
            public void onSuccess(ResponseBean data) {
                showApprovalResult(view, auditResult);
            }
        }, true);
    }

    @Override
    public boolean isNeedConfirm() {
        return true;
    }
}
