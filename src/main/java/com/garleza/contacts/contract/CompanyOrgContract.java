/*
 * Stateful view that receives the company's department data in one ContactsDepartmentBean once it
 * has loaded.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;

/**
 * desc: 公司部门信息
 */
public interface CompanyOrgContract {
    interface CompanyOrgView extends StatefulView {

        void onCompanyOrgAllListInit(ContactsDepartmentBean data);
    }
}
