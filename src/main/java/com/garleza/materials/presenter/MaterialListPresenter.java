/*
 * Loads the full list of cost material dictionary items and feeds it to the list view as a single
 * page. No paging parameters are sent, the list size is reported as the total count, and the page
 * value is fixed at 1.
 */
package com.garleza.materials.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.materials.callback.MaterialListContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.materials.model.bean.DictItemBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class MaterialListPresenter extends BasePresenter<MaterialListContract.MaterialListView> {

    public void loadMaterialList() {
        Map<String, Object> params = ApiParams.baseParams();
        MaterialApi api = createService(MaterialApi.class);
        // Unlike the other loads in these presenters, subscribe is called here without a trailing
        // boolean argument.
        subscribe(api.queryCostMaterialItemList(params),
                new BaseSubscriber<ResponseBean<List<DictItemBean>>, MaterialListContract.MaterialListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItemBean>> data) {
                        ViewUtils.applyListResult(view, 1, data.data.size(), data.data);
                    }
                });
    }
}
