/*
 * Decides which home menu to load from the company's purchase state, and routes a tapped menu to
 * its screen. loadMainMenus shows loading, fetches the state and reports it. It then calls
 * loadVersionMenus for state 1 or 2, and loadBeforeBuyMenus otherwise. Both loaders ask for menus
 * under parent id 3000000 at level 3 for the current user and company. The versioned loader also
 * sends the app version name and returns the full home payload.
 */
package com.garleza.home.presenter;

import android.content.Context;
import android.os.Bundle;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.home.HomeApi;
import com.garleza.home.RouteUtils;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.contract.MenuContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

/**
 * 首页菜单
 */
public class HomeMenuPresenter extends BasePresenter<MenuContract.MenuView> {

    public void loadMainMenus() {
        // Captured for the loading call and for the status report in the callback.
        final MenuContract.MenuView menuView = getView();
        menuView.showLoading();
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        HomeApi api = createService(HomeApi.class);
        //查询当前企业购买状态查询当前企业是否购买
        api.getCompanyOrderState(params);
        subscribe(createService(HomeApi.class).getCompanyOrderState(params), new BeanSubscriber<ResponseBean<Integer>, MenuContract.MenuView>(getView(), false) {
            @Override
            public void onSuccess(ResponseBean<Integer> bean) {
                Integer orderState = bean.data;
                menuView.showStatus(bean.data);
                // States 1 and 2 both take the versioned menu tree; for example, 0 or 3 falls
                // through to the pre-purchase list.
                if (orderState == 2 || orderState == 1) {
                    loadVersionMenus();
                } else {
                    loadBeforeBuyMenus();
                }
            }

        });
    }

    public void loadBeforeBuyMenus() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        // Same parent id, app id and level as loadVersionMenus; only the endpoint and the result
        // shape differ.
        params.put("upMenuId", 3000000);
        params.put("appId", "1");
        params.put("userId", UserPrefs.getUserId());
        params.put("menuLevel", 3);
        HomeApi api = createService(HomeApi.class);
        // The endpoint path is passed as the second argument instead of being fixed on the API
        // method.
        subscribe(api.queryMenuList(params, "usercent/privilege/getBeforeBuyMenu"), new BeanSubscriber<ResponseBean<List<MenuListBean>>, MenuContract.MenuView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<MenuListBean>> bean) {
                List<MenuListBean> data = bean.data;
                view.showMenus(data);
            }
        });
    }

    public void loadVersionMenus() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("upMenuId", 3000000);
        params.put("appId", "1");
        params.put("userId", UserPrefs.getUserId());
        params.put("menuLevel", 3);
        params.put("menuVersion", AndroidUtils.getVersionName());
        params.put("sysFlag", "2");
        HomeApi api = createService(HomeApi.class);
        subscribe(api.queryPrivilegeTreeVersion(params), new BeanSubscriber<ResponseBean<HomeDataBean>, MenuContract.MenuView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<HomeDataBean> data) {
                // The parent id travels with the data so the view knows which branch it received;
                // it matches the upMenuId sent.
                view.showHomeData(data.data, 3000000);
            }
        });
    }


    public void openMenu(MenuListBean menuBean, Context context) {
        String name = menuBean.menuName;
        int menuId = menuBean.menuId;
        LogUtils.logJson("menuId-------------" + menuId);
        //在路由中获取从上个页面中的传递值
        Bundle bundle = new Bundle();
        bundle.putString("menuName", name);
        bundle.putInt("menuId", menuId);
        // Looks up the act route first and the work route second. When neither knows the menuId,
        // nothing opens.
        String actPath = RouteUtils.getActRoute(menuId);
        if (actPath == null) {
            actPath = RouteUtils.getWorkRoute(menuId);
        }
        if (actPath != null) {
            RouterUtils.startRoute(context, actPath, bundle);
        }
    }
}
