/*
 * Feeds a paged list of cash applications and single reimbursement details to the same view. Both
 * list and detail calls switch between petty-cash and project-department endpoints, the list by
 * the isPettyCash flag and the detail by businessType 3021000. The list uses a load-error
 * subscriber and lets the caller decide whether to show loading, while detail loads always request
 * it.
 */
package com.garleza.pettycash.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.pettycash.contract.ReimDetailContract;
import com.garleza.pettycash.model.api.PettyCashApi;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;

import java.util.Map;

public class ReimListPresenter extends BasePresenter<ReimDetailContract.ReimDetailView> {
    /**
     * 请款单列表
     *
     * @param kw             查询关键字
     * @param state          查询类型
     */
    public void loadApplyCashList(int page, String kw, int state, boolean showLoading, boolean isPettyCash) {
        // kw is sent as the payName filter, together with the page number, via
        // ApiParams.pageParams.
        Map<String, Object> params = ApiParams.pageParams("payName", kw, page);
        // The same state value is keyed balanceState for petty cash and state for project
        // applications.
        params.put(isPettyCash ? "balanceState" : "state", state);
        // isPettyCash also picks the endpoint, so the key and the path always switch together.
        subscribe(createService(PettyCashApi.class).queryExpensePayByUrl(params, isPettyCash ? "finance/applyCash/queryApplyCashListPage" : "mc/constructManage/projectcashapply/queryApplyCashListPage"), new LoadErrorSubscriber<ResponseBean<PagedResult<PettyCashItemBean>>, ReimDetailContract.ReimDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PettyCashItemBean>> bean) {
                PagedResult<PettyCashItemBean> result = bean.data;
                // The page, total count and records go to ViewUtils.applyListResult instead of a
                // view setter.
                ViewUtils.applyListResult(view, page, result.totalCount, result.recordList);
            }
        }, showLoading);
    }


    /**
     * 零用金报销详情
     */
    public void loadReimDetail(String applyCashId, int businessType) {
        // Business type 3021000 goes to the project detail query, and every other value uses the
        // petty-cash query with applyCashId.
        if (businessType == 3021000) {
            loadPrReimDetail(applyCashId, businessType);
        } else {
            Map<String, Object> params = ApiParams.baseParams();
            params.put("companyId", UserPrefs.getCompanyId());
            params.put("menuId", businessType);
            params.put("applyCashId", applyCashId);
            subscribe(createService(PettyCashApi.class).queryApplyCashAndExpensePay(params), new BaseSubscriber<ResponseBean<PettyCashReimDetailBean>, ReimDetailContract.ReimDetailView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<PettyCashReimDetailBean> bean) {
                    view.setPettyCashReimDetail(bean.data);
                }
            }, true);
        }
    }

    /**
     * 借款转报销请款单详情
     */
    private void loadPrReimDetail(String applyCashId, int businessType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", businessType);
        // Here the id is sent under cashApplyId rather than applyCashId.
        params.put("cashApplyId", applyCashId);
        subscribe(createService(PettyCashApi.class).queryProjectApplyCashAndExpensePay(params), new BaseSubscriber<ResponseBean<PrReimDetailBean>, ReimDetailContract.ReimDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PrReimDetailBean> bean) {
                view.setPrReimDetail(bean.data);
            }
        }, true);
    }
}
