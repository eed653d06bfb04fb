/*
 * Serves the department management screen. loadDepartments fetches the departments under a parent
 * organization of the current company. It then tells the view whether the list is empty, whether
 * any department lacks a main user, and which data to show. saveCompanyOrg creates a department
 * under a parent, with an optional main user, and asks the view to hide its content once the
 * server accepts the request.
 */
package com.garleza.contacts.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.ContactsPersonContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsCompanyBean;
import com.garleza.contacts.model.bean.ContactsOrgUsersBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.model.bean.ContactsPersonBean;

import java.util.List;
import java.util.Map;

public class OrgPresenter extends BasePresenter<ContactsPersonContract.ContactsPersonView> {

    public void loadDepartments(long upOrgId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", UserPrefs.getCompanyId());
        //-1 按 0 查询
        map.put("upOrgId", upOrgId == -1 ? 0 : upOrgId);
        subscribe(createService(ContactsApi.class).getDepartment(map), new BeanSubscriber<ResponseBean<ContactsOrgUsersBean>,
                ContactsPersonContract.ContactsPersonView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ContactsOrgUsersBean> response) {
                // response.data is read without a null check, so the server is expected to always
                // send a data object.
                List<ContactsDepartmentBean> departmentBeans = response.data.orgList;
                boolean empty = departmentBeans == null || departmentBeans.size() == 0;
                view.setEmptyVisible(empty);
                // An empty or missing organization list shows error state 2 and skips the rest;
                // the user list is not considered in that case.
                if (empty) {
                    view.showError(2);
                } else {
                    // The refresh flag is true when at least one department has no main user.
                    view.showRefresh(hasEmptyMainUser(departmentBeans));
                    if (response.data.orgList != null && !response.data.orgList.isEmpty()
                            || response.data.userList != null && !response.data.userList.isEmpty()) {
                        view.showCompanyInfo(response.data);
                    } else {
                        view.showEmpty();
                    }
                }
            }
        }, true);
    }

    /**
     * Returns true at the first department whose main user id is empty or the text 0; e.g. ids 12
     * and 0 return true at the second one. An empty or null list returns false.
     */
    private boolean hasEmptyMainUser(List<ContactsDepartmentBean> departmentBeans) {
        if (departmentBeans == null || departmentBeans.size() == 0)
            return false;
        for (ContactsDepartmentBean department : departmentBeans) {
            String mainUserId = department.getMainUserId();
            if (TextUtils.isEmpty(mainUserId) || TextUtils.equals(mainUserId, "0")) {
                return true;
            }
        }
        return false;
    }

    public void saveCompanyOrg(String departmentName, long upOrgId, ContactsPersonBean mainUser) {
        ContactsCompanyBean companyBean = new ContactsCompanyBean();
        // The company id and the updating account come from the stored user preferences, not from
        // the caller.
        companyBean.companyId = UserPrefs.getCompanyId();
        companyBean.upOrgId = upOrgId;
        companyBean.orgName = departmentName;
        companyBean.updateUser = UserPrefs.getAccount();
        // Without a main user, the bean's main user fields are left unset.
        if (mainUser != null) {
            companyBean.mainUserId = mainUser.getUserId();
            companyBean.mainUserName = mainUser.getUserName();
        }
        Map<String, Object> map = ApiParams.baseParams();
        // The bean is sent as a single JSON string under the companyOrg key, alongside the base
        // parameters.
        map.put("companyOrg", GsonUtils.toJson(companyBean));
        subscribe(createService(ContactsApi.class).addCompanyOrg(map), new BaseSubscriber<ResponseBean, ContactsPersonContract.ContactsPersonView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.hideContent();
            }
        }, true);
    }
}
