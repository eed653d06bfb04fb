/*
 * Loads the full list of large regions. It sends only the base parameters, runs the region-list
 * endpoint through subscribe with a trailing true, and hands response.data unchanged to
 * getLargeAreaListSuccess.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.LargeAreaInfo;
import com.garleza.standardlib.contract.LargeAreaContract;

import java.util.List;
import java.util.Map;

/**
 * 大区选择
 */
public class LargeAreaPresenter extends BasePresenter<LargeAreaContract.LargeAreaView> {


    public LargeAreaPresenter() {
    }

    /**
     * 获取所有大区列表
     */
    public void loadLargeAreaList() {
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(BookHouseApi.class).queryLargeAreaList(params),
                new BaseSubscriber<ResponseBean<List<LargeAreaInfo>>, LargeAreaContract.LargeAreaView>(getView()) {
                    // LibraryPresenter calls the same endpoint but reports to a different view
                    // callback.
                    @Override
                    public void onSuccess(ResponseBean<List<LargeAreaInfo>> response) {
                        view.getLargeAreaListSuccess(response.data);
                    }
                }, true);
    }
}
