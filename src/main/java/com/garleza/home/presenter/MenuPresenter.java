/*
 * Loads a menu group tree for a parent id, then fetches the badge counts under menu 2000000, and
 * opens a tapped menu. The presenter stays registered on the event bus while attached. Badge
 * updates posted elsewhere and the ones it fetches itself both pass through onMenuEvent. That
 * handler updates the view's sub-menu badges and posts the total count as the number for tab 1.
 */
package com.garleza.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.home.HomeApi;
import com.garleza.home.RouteUtils;
import com.garleza.home.activity.MenuOperationListActivity;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.bean.TabNumBean;
import com.garleza.home.contract.MenuGroupContract;
import com.garleza.model.bean.MenuMarkBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuPresenter extends BasePresenter<MenuGroupContract.MenuGroupView> {

    @Override
    public void attach(MenuGroupContract.MenuGroupView view) {
        super.attach(view);
        // Registration follows super.attach so the view is in place before onMenuEvent can run.
        // detach undoes both.
        EventBusUtil.register(this);
    }

    @Override
    public void detach() {
        super.detach();
        EventBusUtil.unregister(this);
    }

    public void loadMenus(final int upMenuId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("upMenuId", upMenuId);
        params.put("appId", "1");
        params.put("userId", UserPrefs.getUserId());
        params.put("menuLevel", 3);
        params.put("menuVersion", AndroidUtils.getVersionName());
        params.put("sysFlag", "2");
        HomeApi api = createService(HomeApi.class);
        subscribe(api.queryPrivilegeTreeVersion(params), new BeanSubscriber<ResponseBean<HomeDataBean>, MenuGroupContract.MenuGroupView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<HomeDataBean> bean) {
                view.showMenuGroup(bean.data, upMenuId);
                loadMainMenu();//加载数据成功后加载角标消息
            }
        }, true);
    }

    public void loadMainMenu() {
        // Marks are requested only for menu 2000000, the one id that onMenuEvent acts on.
        subscribe(createService(HomeApi.class).getCornerMarkerNumList("2000000"),
                new BaseSubscriber<ResponseBean<List<MenuMarkBean>>, MenuGroupContract.MenuGroupView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<MenuMarkBean>> bean) {
                        // Only the first entry is used, and an empty list leaves the badges
                        // unchanged. The entry goes to onMenuEvent directly, not through the bus.
                        if (bean.data.size() > 0) {
                            onMenuEvent(bean.data.get(0));
                        }
                    }
                });
    }

    public void openMenu(MenuListBean menuBean, Context context) {
        int menuId = menuBean.menuId;
        LogUtils.logJson("menuId-------------" + menuId);
        String name = menuBean.menuName;
        Bundle bundle = new Bundle();
        bundle.putString("menuName", name);
        bundle.putInt("menuId", menuId);
        // The order is the reverse of HomeMenuPresenter's: work route first, act route second.
        String workPath = RouteUtils.getWorkRoute(menuId);
        if (workPath == null) {
            workPath = RouteUtils.getActRoute(menuId);
        }
        if (workPath != null) {
            RouterUtils.startRoute(context, workPath, bundle);
        } else {
            // a menu without a screen of its own lists its H5 operations
            context.startActivity(new Intent(context, MenuOperationListActivity.class).putExtras(bundle));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuEvent(MenuMarkBean bean) {
        // Other menu ids are ignored; for example, an event for 3000000 changes nothing here.
        if (bean.menuId == 2000000) {
            getView().showMenuGroups(bean.subMenuMarks);
            // Posts the total count on the bus as the number for tab 1.
            EventBusUtil.post(new TabNumBean(1, bean.markCount));
        }
    }
}
