/*
 * Requests one organization's users and child organizations for DepartmentShowFragment. It sends
 * companyId and orgId on top of the base parameters and passes the result to the view.
 */
package com.garleza.contacts.department;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class DepartmentShowPresenter extends BasePresenter<DepartmentShowContract.DepartmentShowView> {

    public void loadDepartment(String companyId, String orgId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", companyId);
        map.put("orgId", orgId);
        subscribe(createService(ContactsApi.class).getCompanyOrgUserList(map), new BaseSubscriber<ResponseBean<DepartmentInfo>,
                DepartmentShowContract.DepartmentShowView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<DepartmentInfo> response) {
                // Only the data part is forwarded, so a response without data reaches
                // showDepartment as null.
                view.showDepartment(response.data);
            }
        }, true);
    }
}
