/*
 * Loads one page of suppliers for a supplier type and a name filter, and passes the page number,
 * total count and records to ViewUtils.applyListResult.
 */
package com.garleza.paymentrequest.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.paymentrequest.bean.PaymentSupplierBean;
import com.garleza.paymentrequest.contract.SupplierContract;
import com.garleza.paymentrequest.model.api.PaymentApi;

import java.util.List;
import java.util.Map;

/**
 * Description:对公付款供应商列表
 */
public class SupplierListPresenter extends BasePresenter<SupplierContract.SupplierView> {
    /**
     * 加载列表数据
     */
    public void loadSuppliers(int type, String supplierName, final int page) {
        // The argument order differs from PaymentListPresenter, with type first and page last;
        // page is final so the subscriber can use it.
        Map<String, Object> params = ApiParams.pageParams("supplierName", supplierName, page);
        params.put("supplierType", type);
        subscribe(createService(PaymentApi.class).querySupplierList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<PaymentSupplierBean>>, SupplierContract.SupplierView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PaymentSupplierBean>> t) {
                // The page number from the call, not from the response, tells the view which page
                // these records belong to.
                List<PaymentSupplierBean> list = t.data.recordList;
                int totalCount = t.data.totalCount;
                ViewUtils.applyListResult(view, page, totalCount, list);
            }
        });
    }
}
