/*
 * Fetches one category stock entry by its categoryStockId and passes the bean to initDetail
 * unchanged, even when its data field is null.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.contract.NurseryDetailContract;

import java.util.Map;

public class NurseryStockDetailPresenter extends BasePresenter<NurseryDetailContract.NurseryDetailView> {

    public void loadStockDetail(String categoryStockId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("categoryStockId", categoryStockId);
        // Only the base parameters and the stock id are sent; the response is passed to the view
        // with no checks.
        subscribe(createService(NurseryApi.class).queryNurseryCategoryStockById(map),
                new BaseSubscriber<ResponseBean<NurseryStockListBean>, NurseryDetailContract.NurseryDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<NurseryStockListBean> data) {
                        view.initDetail(data.data);
                    }
                }, true);
    }
}
