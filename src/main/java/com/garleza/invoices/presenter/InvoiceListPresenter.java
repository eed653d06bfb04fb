/*
 * Requests a list of dictionary options from the cost item endpoint, built only from the base
 * request parameters, and reports the list to the query result view through onQueryFinish.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.DictOptionBean;
import com.garleza.invoices.contracts.InvoiceQueryContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class InvoiceListPresenter extends BasePresenter<InvoiceQueryContract.QueryResultView> {

    public void loadInvoiceList() {
        // No filter or page keys are added, so every call sends the same parameters.
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(InvoicesService.class).queryCostItemListByParams(params),
                new BaseSubscriber<ResponseBean<List<DictOptionBean>>, InvoiceQueryContract.QueryResultView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<List<DictOptionBean>> t) {
                        List<DictOptionBean> results = t.data;
                        // Reaches the view through the outer presenter's getView rather than the
                        // subscriber's view field.
                        InvoiceListPresenter.this.getView().onQueryFinish(results);
                    }
                },true);
    }
}
