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

import java.util.List;
import java.util.Map;

/**
 * Loads company roles as a single page.
 */
public class ContactsGroupPresenter extends BasePresenter<ContactsRefreshContract.ContactsRefreshView> {

    public void loadGroups() {
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(ContactsApi.class).getCompanyRoles(map), new BaseSubscriber<ResponseBean<List<ContactsRoleBean>>,
                ContactsRefreshContract.ContactsRefreshView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ContactsRoleBean>> response) {
                // response.data must be non-null here; size() is called on it directly.
                ViewUtils.applyListResult((PagedDataView) ContactsGroupPresenter.this.getView(), 1, response.data.size(), response.data);
            }
        }, true);
    }
}
