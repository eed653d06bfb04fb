/*
 * Fetches the operation list for one menu and hands it to the paged view as a single page, since
 * one request returns the whole list. Errors are left to LoadErrorSubscriber.
 */
package com.garleza.home.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.HomeApi;
import com.garleza.home.bean.MenuOperationBean;
import com.garleza.home.contract.MenuOperationContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class MenuOperationPresenter extends BasePresenter<MenuOperationContract.MenuOperationView> {
    public void loadOperations(int menuId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("menuId", menuId);
        HomeApi api = createService(HomeApi.class);
        subscribe(api.queryUrlMenuList(params, "usercent/privilege/getMenuOperation"), new LoadErrorSubscriber<ResponseBean<List<MenuOperationBean>>, MenuOperationContract.MenuOperationView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<MenuOperationBean>> bean) {
                // Page index 1 is always passed, so every result is applied as the first page.
                ViewUtils.applyListResultDefault(view, 1, bean.data);
            }
        }, true);
    }
}
