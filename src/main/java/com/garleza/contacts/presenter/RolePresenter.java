/*
 * Submits a new user role. The ContactsCreateRoleBean is serialised to a JSON request body and
 * sent through ContactsApi.addUserRole with the base parameters, and SubmitView is told when it
 * finishes.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.SubmitContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsCreateRoleBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * desc: 角色
 */
public class RolePresenter extends BasePresenter<SubmitContract.SubmitView> {

    public void submitRole(ContactsCreateRoleBean bean) {
        Map<String, Object> params = ApiParams.baseParams();
        // The role goes as the request body, while the base parameters travel in the separate map
        // argument.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));
        subscribe(createService(ContactsApi.class).addUserRole(body, params), new BaseSubscriber<ResponseBean<String>, SubmitContract.SubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                view.submitFinish();
            }
        }, true);
    }
}
