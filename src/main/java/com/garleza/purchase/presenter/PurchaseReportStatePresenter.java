/*
 * Loads the list of report states in one request and prepends a blank PurReportStateBean before
 * giving it to the view as a list result.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurReportStateBean;
import com.garleza.purchase.contract.DetailContract;

import java.util.List;
import java.util.Map;

public class PurchaseReportStatePresenter extends BasePresenter<DetailContract.DetailView> {

    public void loadReportStates(final int page) {
        // page is not sent with the request; it is used only by applyListResult.
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(PurchaseApi.class).queryMenuStatus(params), new BaseSubscriber<ResponseBean<List<PurReportStateBean>>, DetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<PurReportStateBean>> data) {
                List<PurReportStateBean> list = data.data;
                if (list != null) {
                    list.add(0, new PurReportStateBean());
                }
                // The total is the list size after the insert, so 4 states give 5 entries and a
                // total of 5; a null list reports 0.
                ViewUtils.applyListResult(view, page, list == null ? 0 : list.size(), list);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }
}
