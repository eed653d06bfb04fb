/*
 * Loads the menu tree under a given menu id and flattens it into ContactsSimpleBean rows for a
 * list view. loadMenu sends menuId with the base parameters. showMenuItems then turns each
 * top-level entry into a level 2 row, followed directly by its children as level 3 rows; it does
 * not read any deeper levels. The whole flat list goes to the view as page 1.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.contract.ContactsLoadContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsMenuBean;
import com.garleza.contacts.model.bean.ContactsSimpleBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MenuPresenter extends BasePresenter<ContactsLoadContract.ContactsLoadView> {

    public void loadMenu(final String menuId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("menuId", menuId);
        subscribe(createService(ContactsApi.class).getMenuList(map), new BaseSubscriber<ResponseBean<List<ContactsMenuBean>>, ContactsLoadContract.ContactsLoadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ContactsMenuBean>> response) {
                showMenuItems(response.data, menuId);
            }
        }, false);
    }

    private void showMenuItems(List<ContactsMenuBean> data, String menuId) {
        // A null or empty result leaves the view untouched rather than sending it an empty list.
        if (data == null || data.isEmpty()) return;
        List<ContactsSimpleBean> menuItems = new ArrayList<>();
        for (ContactsMenuBean menuBean : data) {
            ContactsSimpleBean simpleBean = new ContactsSimpleBean();
            // The fields are reused: code holds isDefault, title holds the menu id, content the
            // name, remark the parent id and description the requested id.
            simpleBean.code = menuBean.isDefault;
            simpleBean.title = menuBean.menuId;
            simpleBean.content = menuBean.menuName;
            simpleBean.level = 2;
            simpleBean.remark = menuBean.upMenuId;
            simpleBean.description = menuId;
            menuItems.add(simpleBean);

            // Children are inserted right after their parent, with the parent's menuId as their
            // remark; e.g. parents A and B, where A has children a1 and a2, yield A, a1, a2, B.
            if (menuBean.children != null && !menuBean.children.isEmpty()) {
                for (ContactsMenuBean menu : menuBean.children) {
                    ContactsSimpleBean item = new ContactsSimpleBean();
                    item.code = menu.isDefault;
                    item.level = 3;
                    item.title = menu.menuId;
                    item.content = menu.menuName;
                    item.remark = menuBean.menuId;
                    item.description = menuId;
                    menuItems.add(item);
                }
            }
        }
        // The view must also implement PagedDataView for this cast to succeed.
        ViewUtils.applyListResult((PagedDataView) getView(), 1, menuItems.size(), menuItems);
    }
}
