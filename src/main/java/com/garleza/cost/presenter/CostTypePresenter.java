/*
 * Fetches the full, unpaged list of cost types with only the base request parameters, and hands
 * the list to CostTypeView.
 */
package com.garleza.cost.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.cost.CostApi;
import com.garleza.cost.bean.CostTypeBean;
import com.garleza.cost.contract.CostTypeContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;

public class CostTypePresenter extends BasePresenter<CostTypeContract.CostTypeView> {
    public void loadCostTypes() {
        // value.data goes to setCostTypeList as the server returned it. Nothing is filtered or
        // sorted, and no empty check is made.
        subscribe(createService(CostApi.class).getCostTypes(ApiParams.baseParams()),
                new BaseSubscriber<ResponseBean<List<CostTypeBean>>, CostTypeContract.CostTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CostTypeBean>> value) {
                        getView().setCostTypeList(value.data);
                    }
                }, true);
    }
}
