/*
 * Loads one page of payment requests, filtered by title text and pay type, and passes the page,
 * total count and records to ViewUtils.applyListResult for the list view.
 */
package com.garleza.paymentrequest.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.paymentrequest.contract.ListContract;
import com.garleza.paymentrequest.model.api.PaymentApi;
import com.garleza.paymentrequest.model.bean.PaymentListItem;

import java.util.Map;

/**
 * Description:对公付款列表
 */
public class PaymentListPresenter extends BasePresenter<ListContract.ListView2> {
    /**
     * 加载列表数据
     */
    public void loadPayList(final int page, String payName, int payType) {
        // page is final because the anonymous subscriber reads it to tell the view which page
        // arrived.
        Map<String, Object> params = ApiParams.pageParams("payName", payName, page);
        // payType narrows the list; GatherFragment submits its requests with type 2.
        params.put("payType", payType);
        subscribe(createService(PaymentApi.class).queryPayList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<PaymentListItem>>, ListContract.ListView2>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PagedResult<PaymentListItem>> response) {
                PagedResult<PaymentListItem> pagedResult = response.data;
                ViewUtils.applyListResult(view, page, pagedResult.totalCount, pagedResult.recordList);
            }
        });
    }
}
