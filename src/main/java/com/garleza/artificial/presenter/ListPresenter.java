/*
 * Loads dictionary items in one request and passes them to an EmptyView through
 * ViewUtils.applyListResult. Load errors go through LoadErrorSubscriber.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.DictItemBean2;
import com.garleza.artificial.contract.EmptyContract;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;

/**
 * @描述 列表 Presenter
 */
public class ListPresenter extends BasePresenter<EmptyContract.EmptyView> {

    public void loadList() {
        subscribe(createService(ArtificialApi.class).queryDictItems(ApiParams.baseParams()), new LoadErrorSubscriber<ResponseBean<List<DictItemBean2>>, EmptyContract.EmptyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictItemBean2>> response) {
                List<DictItemBean2> items = response.data;
                // The whole list arrives in one response. The fixed value 1 and the list size are
                // passed along with the items, so the view never gets a second page.
                ViewUtils.applyListResult(view, 1, items.size(), items);
            }
        });
    }
}
