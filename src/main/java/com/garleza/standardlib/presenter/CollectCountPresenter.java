/*
 * Asks the server for the collection count and passes it to the view. Only the base parameters are
 * sent. The count stays the server's string in response.data and is not parsed here.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.contract.CollectCountContract;

import java.util.Map;

/**
 * 获取收藏数据
 */
public class CollectCountPresenter extends BasePresenter<CollectCountContract.CollectCountView> {


    public CollectCountPresenter() {
    }

    /**
     * 我的收藏数目查询接口
     */
    public void loadCollectCount() {
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(BookHouseApi.class).queryMyCollectionCount(params),
                new BaseSubscriber<ResponseBean<String>, CollectCountContract.CollectCountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        // Since the string is handed over unparsed, the view handles number
                        // formatting and any non-numeric value.
                        view.getCollectCountSuccess(response.data);
                    }
                }, true);
    }

}
