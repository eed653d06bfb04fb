/*
 * View contract for the home menu: gets the purchase state, then either a flat menu list or the
 * home payload with its parent menu id.
 */
package com.garleza.home.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuListBean;

import java.util.List;

public interface MenuContract {
    interface MenuView extends StatefulView {

        void showStatus(Integer status);

        void showMenus(List<MenuListBean> menusBeans);

        void showHomeData(HomeDataBean homeData, int upMenuId);
    }
}
