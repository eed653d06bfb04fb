/*
 * Loads a page of suppliers, filtered by name and supplier type for the current company. The page
 * number, total count and records go to DetailView through ViewUtils.applyListResult.
 */
package com.garleza.cost.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostApi;
import com.garleza.cost.bean.SupplierBean;
import com.garleza.cost.contract.DetailContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class SupplierPresenter extends BasePresenter<DetailContract.DetailView> {
    public void loadSuppliers(String supplierName, int supplierType, final int page) {
        // ApiParams.pageParams builds the base map with the supplierName filter under that key and
        // the paging values for page. companyId and supplierType are added to that same map
        // afterwards.
        Map<String, Object> params = ApiParams.pageParams("supplierName", supplierName, page);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("supplierType", supplierType);
        subscribe(createService(CostApi.class).getSupplierListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<SupplierBean>>, DetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<SupplierBean>> value) {
                        PagedResult<SupplierBean> p = value.data;
                        // The page passed in is echoed back unchanged with the server's
                        // totalCount. The view is cast to PagedDataView, so DetailView
                        // implementations must also implement it or the cast throws
                        // ClassCastException.
                        ViewUtils.applyListResult((PagedDataView) getView(), page, p.totalCount, p.recordList);
                    }
                });
    }
}
