/*
 * Loads a reimbursement detail for a screen where expense detail rows can be deleted, and deletes
 * single rows. loadReimDetail picks the request by businessType: 3021000 takes the private project
 * path and any other value the petty-cash path, each reporting to its own view setter. Deletion
 * sends only the detail id and, on success, just notifies the view, leaving any reload to it.
 */
package com.garleza.pettycash.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.pettycash.contract.ClaimDeleteContract;
import com.garleza.pettycash.model.api.PettyCashApi;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;

import java.util.Map;

public class ClaimDeletePresenter extends BasePresenter<ClaimDeleteContract.ClaimDeleteView> {

    /**
     * 零用金报销详情
     */
    public void loadReimDetail(String applyCashId, int businessType) {
        // Only 3021000 is routed to the project query, so every other business type falls through
        // to the petty-cash query.
        if (businessType == 3021000) {
            loadPrReimDetail(applyCashId, businessType);
        } else {
            Map<String, Object> params = ApiParams.baseParams();
            // Both branches send the business type as menuId together with the current company id.
            params.put("companyId", UserPrefs.getCompanyId());
            params.put("menuId", businessType);
            params.put("applyCashId", applyCashId);
            subscribe(createService(PettyCashApi.class).queryApplyCashAndExpensePay(params), new BaseSubscriber<ResponseBean<PettyCashReimDetailBean>, ClaimDeleteContract.ClaimDeleteView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<PettyCashReimDetailBean> bean) {
                    view.setPettyCashReimDetail(bean.data);
                }
            }, true);
        }
    }

    /**
     * 零用金报销详情
     */
    private void loadPrReimDetail(String applyCashId, int businessType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", businessType);
        // The id arrives as applyCashId but is sent under the key cashApplyId.
        params.put("cashApplyId", applyCashId);
        subscribe(createService(PettyCashApi.class).queryProjectApplyCashAndExpensePay(params), new BaseSubscriber<ResponseBean<PrReimDetailBean>, ClaimDeleteContract.ClaimDeleteView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PrReimDetailBean> bean) {
                view.setPrReimDetail(bean.data);
            }
        }, true);
    }

    /**
     * 删除报销明细
     */
    public void deleteClaimDetail(String detailId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("detailId", detailId);
        // The ResponseBean is left raw because only success is acted on here.
        subscribe(createService(PettyCashApi.class).deleteExpensePayDetail(params), new BaseSubscriber<ResponseBean, ClaimDeleteContract.ClaimDeleteView>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                view.deleteClaimDetailSuccess();
            }
        }, true);
    }
}
