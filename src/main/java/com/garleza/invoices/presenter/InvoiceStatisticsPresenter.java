/*
 * Loads one page of invoice management records for the selection view, sending the query bean as a
 * JSON body and the page number as a separate parameter. The page goes straight to the shared list
 * helper, so the view must also implement PagedDataView.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoiceManageBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceSelectContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceStatisticsPresenter extends BasePresenter<InvoiceSelectContract.SelectView2> {

    public void loadStatistics(InvoiceQueryBean bean, final int page) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // Errors go through LoadErrorSubscriber, as in the invoice page query.
        subscribe(createService(InvoicesService.class).queryInvoiceManageList(body, params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<InvoiceManageBean>>, InvoiceSelectContract.SelectView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<InvoiceManageBean>> t) {
                        PagedResult<InvoiceManageBean> pageResult = t.data;
                        // page is captured from the method argument, so the result is applied to
                        // the page that was requested.
                        ViewUtils.applyListResult((PagedDataView) view, page, pageResult.totalCount, pageResult.recordList);
                    }
                });
    }
}
