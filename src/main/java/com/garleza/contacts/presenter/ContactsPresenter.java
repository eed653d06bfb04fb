/*
 * Fetches the contacts list for a given type and lets the current user hand a power over to
 * another user. Both calls go through ContactsApi, and their results are pushed to ContactsView.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.ContactsContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

/**
 * 通讯录
 */
public class ContactsPresenter extends BasePresenter<ContactsContract.ContactsView> {

    public void loadContacts(final int type) {
        Map<String, Object> params = ApiParams.baseParams();
        // Types 1 and 4 query the liaison endpoint with friendshipType 1. Every other type queries
        // the plain user list with no friendshipType. For example, type 4 uses
        // queryLiaisonOrSubPackageList and type 0 uses queryUserList.
        boolean isLiaison = type == 1 || type == 4;
        if (isLiaison) {
            params.put("friendshipType", 1);
        }
        subscribe(createService(ContactsApi.class).getUserListByUrl(params,
                        isLiaison ? "usercent/friend/queryLiaisonOrSubPackageList" : "usercent/friend/queryUserList"),
                new BeanSubscriber<ResponseBean<List<ContactsListBean>>, ContactsContract.ContactsView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<List<ContactsListBean>> response) {
                        List<ContactsListBean> data = response.data;
                        view.initContactsPerson(data);
                        // The data, even null, is always handed to the view first. The empty state
                        // is added only for types other than 0, so type 0 with no contacts just
                        // gets an empty or null list.
                        if (type != 0 && (data == null || data.isEmpty())) {
                            view.showEmpty();
                        }
                    }
                }, true);
    }

    public void transferPower(String userId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", userId);
        // Only success matters here; the returned string is ignored.
        subscribe(createService(ContactsApi.class).transferPower(params), new BaseSubscriber<ResponseBean<String>, ContactsContract.ContactsView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                view.transferPowerSuccess();
            }
        }, true);
    }
}
