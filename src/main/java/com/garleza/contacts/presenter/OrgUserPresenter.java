/*
 * Loads the members of one department and changes that department's main user, reporting both to
 * OrgUserView. Each call builds on ApiParams.baseParams with the company id from UserPrefs and
 * subscribes with a BaseSubscriber bound to the current view.
 */
package com.garleza.contacts.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.OrgUserContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

/**
 * desc: 部门下所有人
 */
public class OrgUserPresenter extends BasePresenter<OrgUserContract.OrgUserView> {

    //查询部门所有人
    public void loadOrgUsers(long orgId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The companyId parameter is filled from UserPrefs.getCompanyId(), and other presenters
        // here do the same.
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("orgId", orgId);
        subscribe(createService(ContactsApi.class).getOrgUserList(params), new BaseSubscriber<ResponseBean<List<ContactsPersonBean>>, OrgUserContract.OrgUserView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ContactsPersonBean>> response) {
                List<ContactsPersonBean> data = response.data;
                // The list is passed on as returned, null included; no empty state is raised here.
                view.setOrgUserList(data);
            }
        }, true);
    }

    //修改部门
    public void updateMainUser(long currentOrgId, String userId, String userName, String orgName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        // An empty userId or userName is left out of the request rather than sent blank, so both
        // fields are optional.
        if (!TextUtils.isEmpty(userId)) {
            params.put("mainUserId", userId);
        }
        params.put("orgId", currentOrgId);
        if (!TextUtils.isEmpty(userName)) {
            params.put("mainUserName", userName);
        }
        // orgId and orgName are always sent, orgName even when null.
        params.put("orgName", orgName);
        subscribe(createService(ContactsApi.class).updateMainUser(params), new BaseSubscriber<ResponseBean, OrgUserContract.OrgUserView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                // Success carries no data; the view is only notified.
                view.updateMainUserSuccess();
            }
        }, true);
    }
}
