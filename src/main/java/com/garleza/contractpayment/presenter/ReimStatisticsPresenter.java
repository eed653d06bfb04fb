/*
 * Loads the current user's expense reimbursements page by page, with an optional payName filter,
 * and hands each page to the view through ViewUtils.applyListResult.
 */
package com.garleza.contractpayment.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.model.api.ExpensePayApi;
import com.garleza.contractpayment.model.bean.ExpensePayItemBean;
import com.garleza.contractpayment.reimburse.ReimBaseContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class ReimStatisticsPresenter extends BasePresenter<ReimBaseContract.ReimBaseView> {

    /**
     * Requests 20 rows per page for the company and user stored in UserPrefs. A null or empty key
     * leaves payName out of the request entirely rather than sending an empty filter.
     */
    public void loadExpensePayList(final int page, String key) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("currentPage", page);
        map.put("pageSize", 20);
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("userId", UserPrefs.getUserId());
        if (!TextUtils.isEmpty(key)) {
            map.put("payName", key);
        }
        subscribe(createService(ExpensePayApi.class).queryExpensePayList(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ExpensePayItemBean>>, ReimBaseContract.ReimBaseView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ExpensePayItemBean>> response) {
                        PagedResult<ExpensePayItemBean> pagedResult = response.data;
                        // Unlike the contract lists, this passes the result's page count, not its
                        // total record count, as applyListResult's third argument.
                        int pageCount = pagedResult.getPageCount();
                        ViewUtils.applyListResult(view, page, pageCount, pagedResult.getRecordList());
                    }
                });

    }
}
