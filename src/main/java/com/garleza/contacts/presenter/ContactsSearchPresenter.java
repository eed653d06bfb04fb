/*
 * Backs contact search in three ways: it reloads a type's full contact list from the server,
 * filters an already loaded list in memory by a keyword, and transfers a power to a chosen user.
 * An empty keyword falls back to the server reload, so clearing the keyword brings back the whole
 * list.
 */
package com.garleza.contacts.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.SearchHistoryPresenter;
import com.garleza.contacts.contract.ContactsSearchContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * desc: 搜索通讯录 人员
 */
public class ContactsSearchPresenter extends SearchHistoryPresenter<ContactsSearchContract.ContactsSearchView> {

    public void loadContactsByType(final int type) {
        Map<String, Object> params = ApiParams.baseParams();
        boolean isUserList = type == 0 || type == 3;
        boolean isLiaison = type == 1 || type == 4;
        // Types 0 and 3 use queryUserList without friendshipType, and types 1 and 4 use the
        // liaison endpoint with friendshipType 1. Any other type uses the liaison endpoint with
        // friendshipType equal to the type; for example, type 2 sends 2.
        if (!isUserList) {
            if (isLiaison) {
                params.put("friendshipType", 1);
            } else {
                params.put("friendshipType", type);
            }
        }
        subscribe(createService(ContactsApi.class).getUserListByUrl(params,
                        isUserList ? "usercent/friend/queryUserList" : "usercent/friend/queryLiaisonOrSubPackageList"),
                new BeanSubscriber<ResponseBean<List<ContactsListBean>>, ContactsSearchContract.ContactsSearchView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<List<ContactsListBean>> response) {
                        List<ContactsListBean> data = response.data;
                        view.initContactsPerson(data);
                        // Non-user lists show the empty state when nothing came back; user lists
                        // only receive the empty data.
                        if (!isUserList && (data == null || data.isEmpty())) {
                            //非用户列表
                            view.showEmpty();
                        }
                    }
                });
    }

    public void searchContacts(List<ContactsListBean> getList, String key, int type) {
        boolean isUserList = type == 0;
        if (TextUtils.isEmpty(key)) {
            loadContactsByType(type);
        } else {
            ContactsSearchContract.ContactsSearchView view = getView();
            // Filtering runs only over getList, the list the caller already holds; a non-empty key
            // makes no request.
            if (getList != null && !getList.isEmpty()) {
                ArrayList<ContactsListBean> contactsPerson = new ArrayList<>();
                for (ContactsListBean bean : getList) {
                    // Only type 0 also matches organisation and post names; other types, 3
                    // included, match the user name alone. Matching is a case-sensitive substring
                    // test. For example, key "Li" matches orgName "Liaison" for type 0 but not for
                    // type 1, unless the user name also contains it.
                    if (isUserList) {
                        if (bean.userName.contains(key) || bean.orgName.contains(key) || bean.postName.contains(key)) {
                            contactsPerson.add(bean);
                        }
                    } else {
                        if (bean.userName.contains(key)) {
                            contactsPerson.add(bean);
                        }
                    }
                }
                // An empty match still sends the empty list, so the previous results are cleared
                // behind the empty state.
                if (contactsPerson.isEmpty()) {
                    view.showEmpty();
                    view.searchResult(contactsPerson);
                } else {
                    view.hideErrorLayout();
                    view.searchResult(contactsPerson);
                }
            } else {
                // With no source list the view only shows the empty state, and searchResult is not
                // called.
                view.showEmpty();
            }
        }
    }

    public void transferPower(String userId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", userId);
        subscribe(createService(ContactsApi.class).transferPower(params), new BaseSubscriber<ResponseBean<String>, ContactsSearchContract.ContactsSearchView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                view.transferPowerSuccess();
            }
        }, true);
    }
}
