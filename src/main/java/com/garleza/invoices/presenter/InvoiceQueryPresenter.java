/*
 * Drives an invoice search screen with two separate requests built from the same query bean: one
 * fetches a page of matching invoices, the other fetches the total amount. The bean is serialised
 * to JSON as the request body, and the paging or base parameters travel separately. Paged results
 * go to the view through the shared list helper, which needs the view to also be a PagedDataView.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoiceAmountBean;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceAmountContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceQueryPresenter extends BasePresenter<InvoiceAmountContract.AmountView> {

    /**
     * 发票list信息
     */
    public void loadInvoicePage(InvoiceQueryBean bean, final int page) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));
        // Only the page number goes into the map; the filters travel in the JSON body.
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        subscribe(createService(InvoicesService.class).queryInvoiceList(body, params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<InvoiceItemBean>>, InvoiceAmountContract.AmountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<InvoiceItemBean>> t) {
                        PagedResult<InvoiceItemBean> pageResult = t.data;
                        // The cast assumes the AmountView implementation is also a PagedDataView;
                        // if it is not, it throws ClassCastException.
                        ViewUtils.applyListResult((PagedDataView) view, page, pageResult.totalCount, pageResult.recordList);
                        // The non-empty callback fires only when the server total is above zero,
                        // so a totalCount of 0 on page 1 skips it.
                        if (pageResult.totalCount > 0) {
                            InvoiceQueryPresenter.this.getView().onDataNotEmptyCallBack();
                        }
                    }
                }, true);
    }

    /**
     * 发票总金额
     */
    public void loadInvoiceAmount(InvoiceQueryBean bean) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));
        Map<String, Object> params = ApiParams.baseParams();
        // Unlike the page query, this call passes no trailing flag to subscribe.
        subscribe(createService(InvoicesService.class).queryInvoicePageAmount(body, params),
                new BaseSubscriber<ResponseBean<InvoiceAmountBean>, InvoiceAmountContract.AmountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<InvoiceAmountBean> t) {
                        InvoiceQueryPresenter.this.getView().onInvoiceAmount(t.data);
                    }
                });
    }
}
