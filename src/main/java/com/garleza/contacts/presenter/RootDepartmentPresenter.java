/*
 * Finds the company's first top-level department. It queries departments with upOrgId 0 for the
 * stored company and passes the first department's org id to the view.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.DepartmentContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsOrgUsersBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;

import java.util.List;
import java.util.Map;

public class RootDepartmentPresenter extends BasePresenter<DepartmentContract.DepartmentView> {

    public void loadRootDepartment() {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("upOrgId", 0);
        subscribe(createService(ContactsApi.class).getDepartment(map), new BaseSubscriber<ResponseBean<ContactsOrgUsersBean>, DepartmentContract.DepartmentView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ContactsOrgUsersBean> response) {
                List<ContactsDepartmentBean> departments = response.data.orgList;
                // With no departments the view receives 0. Otherwise, e.g. when the first entry
                // has org id 7, the view receives 7 and any later entries are ignored.
                long orgId = departments == null || departments.isEmpty() ? 0 : departments.get(0).getOrgId();
                view.showDepartment(orgId);
            }
        }, true);
    }
}
