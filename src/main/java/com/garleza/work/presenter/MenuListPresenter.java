/*
 * Loads the current user's menu privileges under parent menu 2030300 and shows them as a list. The
 * user id and the company id come from CurrentUser. The result is not paged, so it goes to
 * ViewUtils.applyListResultDefault as page 1.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.MenuBean;
import com.garleza.work.view2.MenuListContract.MenuListView;

import java.util.List;
import java.util.Map;

public class MenuListPresenter extends BasePresenter<MenuListView> {

    public void loadMenus() {
        Map<String, Object> params = ApiParams.baseParams();
        // appId is sent as the string "1", not as a number.
        params.put("appId", "1");
        params.put("upMenuId", 2030300);
        params.put("userId", CurrentUser.getInstance().getCurrentUser().getUserId());
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(WorkApiService.class).queryUserPrivilegeList(params),
                new LoadErrorSubscriber<ResponseBean<List<MenuBean>>, MenuListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<MenuBean>> response) {
                        // The page number is always 1 because this request sends no page
                        // parameters, so the whole list arrives in one response.
                        ViewUtils.applyListResultDefault(view, 1, response.data);
                    }
                }, true);
    }
}
