/*
 * Loads the company's roles using only the base request parameters and passes them to the view as
 * a list result for page 1.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.contract.ContactsRefreshContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsRoleBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContactsGroupPresenter extends BasePresenter<ContactsRefreshContract.ContactsRefreshView> {

    public void loadGroups() {
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(ContactsApi.class).getCompanyRoles(map), new BaseSubscriber<ResponseBean<List<ContactsRoleBean>>,
                ContactsRefreshContract.ContactsRefreshView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ContactsRoleBean>> response) {
                // A missing role list is shown as an empty list.
                List<ContactsRoleBean> data = response.data != null ? response.data : new ArrayList<ContactsRoleBean>();
                // The view must also implement PagedDataView for this cast to succeed. The page is
                // always 1 and the count equals the list size, e.g. 3 roles give page 1 with count
                // 3.
                ViewUtils.applyListResult((PagedDataView) ContactsGroupPresenter.this.getView(), 1, data.size(), data);
            }
        }, true);
    }
}
