/*
 * Loads the stock entries of one nursery category by its id and passes the list to initSockList as
 * returned. NurseryManagerListPresenter.loadStockByCategory sends the same query but lowers the
 * counts first; this presenter shows them unaltered.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.contract.SockListContract;

import java.util.List;
import java.util.Map;

/**
 * 苗木品种盘点库存
 */
public class NurseryCategoryStockPresenter extends BasePresenter<SockListContract.SockListView> {

    /**
     * 加载品种列表
     */
    public void loadCategoryStocks(String nurseryCategoryId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("nurseryCategoryId", nurseryCategoryId);
        subscribe(createService(NurseryApi.class).queryNurseryCategoryStockList(map),
                new BaseSubscriber<ResponseBean<List<NurseryStockListBean>>, SockListContract.SockListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<NurseryStockListBean>> data) {
                        // data.data may be null or empty, and the view receives it as is.
                        view.initSockList(data.data);
                    }
                }, true);
    }
}
