/*
 * View contract for grouped menus: gets the home payload for a parent menu id, then the badge
 * counts of its sub-menus.
 */
package com.garleza.home.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.model.bean.MenuMarkBean;

import java.util.List;

public interface MenuGroupContract {
    interface MenuGroupView extends StatefulView {
        void showMenuGroup(HomeDataBean data, int upMenuId);

        void showMenuGroups(List<MenuMarkBean.SubMenuMark> subMenuMarks);
    }
}
