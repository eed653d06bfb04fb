/*
 * Contract for the work circle screen: a paged-data view that also receives the list of menus to
 * show.
 */
package com.garleza.workcircle.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.workcircle.model.bean.WorkMenu;

import java.util.List;

public interface WorkCircleContract {
    interface WorkCircleView extends PagedDataView {
        void showMenus(List<WorkMenu> menus);
    }
}
