/*
 * Pages through suppliers of one type for the supplier type list. The page's records and total
 * count go to ViewUtils, and the whole list bean then goes to queryMcSupplierSuccess.
 */
package com.garleza.supplier.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.supplier.SupplierApi;
import com.garleza.supplier.contract.McSupplierListContract;
import com.garleza.supplier.bean.SupplierListBean;

import java.util.Map;

/**
 * 供应商类型列表 p
 */

public class SupplierMcTypePresenter extends BasePresenter<McSupplierListContract.McSupplierListView> {

    /**
     * 根据类型查询供应商
     *
     * @param page         页码数
     * @param supplierType 供应商类型
     */
    public void queryMcSupplierByType(final int page, int supplierType) {
        final Map<String, Object> params = ApiParams.pageParams("", "", page);
        // The type goes in as an int under supplierType, which narrows the paged query.
        params.put("supplierType", supplierType);
        subscribe(createService(SupplierApi.class).queryPage(params)
                , new LoadErrorSubscriber<ResponseBean<SupplierListBean>, McSupplierListContract.McSupplierListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<SupplierListBean> response) {
                        // applyListResult takes the total count before the records, the reverse of
                        // applyListResultSized in the name search.
                        ViewUtils.applyListResult((PagedDataView) view, page, response.data.totalCount, response.data.recordList);
                        view.queryMcSupplierSuccess(response.data);
                    }
                }, false);
    }

}
