/*
 * Loads one supplier's details by id and passes them to the detail view's initDetail.
 */
package com.garleza.supplier.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.supplier.SupplierApi;
import com.garleza.supplier.contract.DetailContract;
import com.garleza.supplier.bean.SupplierInfoBean;

import java.util.Map;

/**
 * 供应商详情界面 p
 */

public class SupplierDetailPresenter extends BasePresenter<DetailContract.DetailView> {

    /**
     * 获取供应商详细信息
     */
    public void loadDetail(String supplierId) {
        final Map<String, Object> params = ApiParams.baseParams();
        params.put("supplierId", supplierId);
        subscribe(createService(SupplierApi.class).getSupplierById(params)
                , new BaseSubscriber<ResponseBean<SupplierInfoBean>, DetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<SupplierInfoBean> response) {
                        // A response without data leaves the view untouched, so initDetail is
                        // never called with null.
                        if (response.data != null) {
                            view.initDetail(response.data);
                        }
                    }
                }, true);
    }

}
