/*
 * Pages through suppliers whose name matches a search term for the supplier search screen. Each
 * page's records and total count go to ViewUtils, and the whole list bean then goes to
 * queryMcSupplierSuccess.
 */
package com.garleza.supplier.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.supplier.SupplierApi;
import com.garleza.supplier.contract.McSupplierContract;
import com.garleza.supplier.bean.SupplierListBean;

import java.util.Map;

/**
 * 搜索供应商 p
 */

public class SupplierMcSearchPresenter extends BasePresenter<McSupplierContract.McSupplierView> {

    /**
     * 按名称分页查询供应商
     *
     * @param page         页码数
     * @param supplierName 供应商名字
     */
    public void queryMcSupplier(final int page, String supplierName) {
        // pageParams puts the name under the supplierName key together with the requested page.
        final Map<String, Object> params = ApiParams.pageParams("supplierName", supplierName, page);
        subscribe(createService(SupplierApi.class).queryPage(params)
                , new LoadErrorSubscriber<ResponseBean<SupplierListBean>, McSupplierContract.McSupplierView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<SupplierListBean> response) {
                        // Passes page, the records and then the total count. The call in the
                        // type-list presenter takes the same values in another order.
                        ViewUtils.applyListResultSized((PagedDataView) view, page, response.data.recordList, response.data.totalCount);
                        view.queryMcSupplierSuccess(response.data);
                    }
                }, true);
    }

}
