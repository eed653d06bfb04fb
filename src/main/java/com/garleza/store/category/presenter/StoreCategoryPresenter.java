/*
 * Asks the server for the children of one category and passes them to the bound
 * StoreCategoryListView. The request carries the base parameters plus typeId. The answer goes to
 * showCategories without filtering, so a null or empty list reaches the view, which after a tap
 * treats it as a leaf and starts publishing.
 */
package com.garleza.store.category.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.store.category.view.StoreCategoryContract;

import java.util.ArrayList;
import java.util.Map;

public class StoreCategoryPresenter extends BasePresenter<StoreCategoryContract.StoreCategoryListView> {
    public void loadCategoryList(String typeId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("typeId", typeId);
        subscribe(createService(StoreApi.class).getGoodsTypeChildren(map),
                new BaseSubscriber<ResponseBean<ArrayList<StoreCategoryBean>>, StoreCategoryContract.StoreCategoryListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ArrayList<StoreCategoryBean>> response) {
                view.showCategories(response.data);
            }
        }, true);
    }
}
