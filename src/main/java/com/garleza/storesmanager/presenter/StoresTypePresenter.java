/*
 * Fetches the full list of stock item categories in one unpaged call and shows it to the view as a
 * single page.
 */
package com.garleza.storesmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.StoresTypeBean;
import com.garleza.storesmanager.contract.ConfirmContract;

import java.util.List;

public class StoresTypePresenter extends BasePresenter<ConfirmContract.ConfirmView> {
    public void loadTypes() {
        subscribe(createService(StoresApi.class).getStockItemCategoryList(),
                new BaseSubscriber<ResponseBean<List<StoresTypeBean>>, ConfirmContract.ConfirmView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<StoresTypeBean>> data) {
                        // Passes page 1 and the list size, here through applyListResultSized,
                        // whose argument order puts the list before the count, unlike
                        // applyListResult.
                        ViewUtils.applyListResultSized(StoresTypePresenter.this.getView(), 1, data.data, data.data.size());
                    }
                });
    }
}
