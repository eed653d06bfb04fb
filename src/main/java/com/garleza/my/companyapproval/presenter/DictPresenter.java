/*
 * Fetches dictionary items of one fixed type and forwards the returned list to the view on
 * success.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.DictItem;
import com.garleza.my.companyapproval.contract.DictContract;

import java.util.List;
import java.util.Map;

public class DictPresenter extends BasePresenter<DictContract.DictView> {
    public void loadDicts() {
        Map<String, Object> param = ApiParams.baseParams();
        // The dictionary type is a hard-coded string, so each call requests the same set of items
        // and no caller input changes it.
        param.put("dictType", "900000");
        subscribe(createService(MyApi.class).queryDictionaryItem(param), new BaseSubscriber<ResponseBean<List<DictItem>>, DictContract.DictView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictItem>> response) {
                view.onSuccess(response.data);
            }
        });
    }
}
