/*
 * Loads the publish groups and the user's company auth state for StorePublishView. loadPublishList
 * sends only the base parameters and sends a non-empty list to showPublishList and anything else
 * to showEmpty, so the view never builds sections from null or empty data. loadAuthFlag adds the
 * stored user id and hands the returned state to showAuthFlag.
 */
package com.garleza.store.category.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.StoreApi;
import com.garleza.store.category.bean.StorePublishGroupBean;
import com.garleza.store.category.view.StorePublishContract;

import java.util.List;
import java.util.Map;

public class StorePublishPresenter extends BasePresenter<StorePublishContract.StorePublishView> {
    public void loadPublishList() {
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(StoreApi.class).queryPublishGoodsTypeList(map),
                new BeanSubscriber<ResponseBean<List<StorePublishGroupBean>>, StorePublishContract.StorePublishView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<StorePublishGroupBean>> response) {
                List<StorePublishGroupBean> data = response.data;
                if (data != null && !data.isEmpty()) {
                    view.showPublishList(data);
                } else {
                    view.showEmpty();
                }
            }
        }, true);

    }

    public void loadAuthFlag() {
        Map<String, Object> map = ApiParams.baseParams();
        // Sent as userId so the server reports this user's company auth state.
        map.put("userId", UserPrefs.getUserId());
        subscribe(createService(StoreApi.class).getCompanyAuthenState(map),
                new BaseSubscriber<ResponseBean<Integer>, StorePublishContract.StorePublishView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> response) {
                // The Integer payload is unboxed to the int that showAuthFlag takes, where 2 means
                // certified.
                view.showAuthFlag(response.data);
            }
        }, true);
    }
}
