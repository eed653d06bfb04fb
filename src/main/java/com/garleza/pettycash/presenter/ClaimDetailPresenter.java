/*
 * Loads one expense detail row for display. It chooses between two finance endpoints by the row's
 * state and passes the bean to the view.
 */
package com.garleza.pettycash.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.pettycash.contract.ClaimDetailContract;
import com.garleza.pettycash.model.api.PettyCashApi;
import com.garleza.pettycash.model.bean.ExpenseBillBean;

import java.util.Map;

public class ClaimDetailPresenter extends BasePresenter<ClaimDetailContract.ClaimDetailView> {
    public void loadClaimDetail(String detailId, int state) {
        Map<String, Object> params = ApiParams.baseParams();
        // Only the detail id is sent beyond the base params.
        params.put("detailId", detailId);
        // States 1 and 4 read from the cache path queryExpensePayDetailCacheById, and any other
        // state, for example 2, reads queryExpensePayDetailById.
        subscribe(createService(PettyCashApi.class).queryExpensePayDetailByUrl(params, state == 1 || state == 4 ? "finance/applyCash/queryExpensePayDetailCacheById" : "finance/applyCash/queryExpensePayDetailById"), new BaseSubscriber<ResponseBean<ExpenseBillBean>, ClaimDetailContract.ClaimDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ExpenseBillBean> bean) {
                view.setClaimDetailData(bean.data);
            }
        }, true);
    }
}
