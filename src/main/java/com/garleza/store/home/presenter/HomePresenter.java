/*
 * Fetches the store home payload and a region's banner list through StoreApi and hands the results
 * to the attached view. Each request starts from ApiParams.baseParams: home data is requested with
 * goodsTypeId 0, and banners with optional province and city ids. Results go to showHomeData or
 * showBanners independently, so the view must cope with either arriving first.
 */
package com.garleza.store.home.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.home.bean.HomeData;
import com.garleza.store.home.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.View2> {

    public void loadHomeData() {
        Map<String, Object> map = ApiParams.baseParams();
        // goodsTypeId is sent as 0 on every home request; nothing here varies it.
        map.put("goodsTypeId", 0);
        subscribe(createService(StoreApi.class).getMallHome(map),
                new BeanSubscriber<ResponseBean<HomeData>, HomeContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<HomeData> response) {
                        HomeData homeData = response.data;
                        // A successful response with no data counts as empty, not as an error.
                        if (homeData == null) {
                            view.showEmpty();
                        } else {
                            view.showHomeData(homeData);
                        }
                    }

                    @Override
                    protected void handleFailure(ResponseBean<HomeData> response) {
                        // After the base failure handling, the view always gets error code 1,
                        // which StoreHomeFragment.showError ignores.
                        super.handleFailure(response);
                        view.showError(1);
                    }
                }, true);
    }

    /**
     * 获取轮播图片
     */
    public void loadBanners(String provinceId, String cityId) {
        Map<String, Object> map = ApiParams.baseParams();
        // Null ids are left out of the parameters rather than sent as empty values.
        if (provinceId != null) {
            map.put("provinceId", provinceId);
        }
        if (cityId != null) {
            map.put("cityId", cityId);
        }
        subscribe(createService(StoreApi.class).getMallBanners(map),
                new BaseSubscriber<ResponseBean<List<String>>, HomeContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<String>> response) {
                        List<String> banners = response.data;
                        if (banners == null) {
                            banners = new ArrayList<>();
                        }
                        // An empty list gets one empty string added, so the banner area still
                        // receives one item. This mutates the list from the response, and a null
                        // data field is treated as an empty list.
                        if (banners.isEmpty()) {
                            banners.add("");
                        }
                        view.showBanners(banners);
                    }
                });
    }
}
