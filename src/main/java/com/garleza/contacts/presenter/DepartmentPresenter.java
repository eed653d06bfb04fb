/*
 * Creates a new department under a parent organisation. It fills a ContactsCompanyBean with the
 * company, parent, name, current account and optional main user, serialises it with Gson, posts it
 * through ContactsApi, and reports success to AddDepartmentView.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.AddDepartmentContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsCompanyBean;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

/**
 * desc: 部门
 */
public class DepartmentPresenter extends BasePresenter<AddDepartmentContract.AddDepartmentView> {

    public void addDepartment(String orgName, long upOrgId, ContactsPersonBean bean) {
        //创建自定义ContactsCompanyBean，包含新增部门相关信息
        ContactsCompanyBean add = new ContactsCompanyBean();
        // The companyId field comes from UserPrefs.getCompanyId(), matching the other presenters.
        add.companyId = UserPrefs.getCompanyId();
        add.upOrgId = upOrgId;
        add.orgName = orgName;
        add.updateUser = UserPrefs.getAccount();
        // Without a chosen person, the main user fields stay unset in the serialised bean.
        if (bean != null) {
            add.mainUserId = bean.getUserId();
            add.mainUserName = bean.getUserName();
        }
        //创建新增参数
        Map<String, Object> params = ApiParams.baseParams();
        // The whole bean travels as one JSON string under the single companyOrg parameter.
        params.put("companyOrg", GsonUtils.toJson(add));
        //发起请求
        subscribe(createService(ContactsApi.class).addCompanyOrg(params), new BaseSubscriber<ResponseBean, AddDepartmentContract.AddDepartmentView>(getView()) {

            @Override
            public void onSuccess(ResponseBean response) {
                // The response body is not read; any success counts.
                view.addDepartmentSuccess();
            }
        }, true);
    }
}
