/*
 * Loads the company's department data from ContactsApi into CompanyOrgView, and upserts single
 * contacts in the local greenDAO store. The network load is scoped to the company id in UserPrefs.
 * saveContact works directly on the database from the caller's thread, matching rows by IM user
 * name.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.CompanyOrgContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.ContactsPersonBeanDao;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

/**
 * desc: 公司部门信息
 */
public class CompanyOrgPresenter extends BasePresenter<CompanyOrgContract.CompanyOrgView> {

    public void loadCompanyOrgAll() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(ContactsApi.class).getCompanyOrgList(params), new BeanSubscriber<ResponseBean<ContactsDepartmentBean>, CompanyOrgContract.CompanyOrgView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ContactsDepartmentBean> response) {
                ContactsDepartmentBean data = response.data;
                // A successful response with no data becomes showError(2) rather than an init call
                // with null.
                if (data != null) {
                    view.onCompanyOrgAllListInit(data);
                } else {
                    view.showError(2);
                }
            }
        }, true);
    }

    /**
     * 保存联系人
     */
    public void saveContact(ContactsPersonBean contactsPerson) {
        //本地数据操作
        ContactsPersonBeanDao contactsPersonBeanDao = DaoSessionHolder.getInstance().getDaoSession().getContactsPersonBeanDao();
        //已存在则更新，否则插入
        List<ContactsPersonBean> plist = contactsPersonBeanDao.queryBuilder()
                .where(ContactsPersonBeanDao.Properties.imUserName.eq(contactsPerson.getImUserName()))
                .list();
        if (plist.size() > 0) {
            // Copying the existing row's _id onto the incoming bean makes update overwrite that
            // row. When several rows share the IM user name, only the first one returned is
            // updated.
            contactsPerson.set_id(plist.get(0).get_id());
            contactsPersonBeanDao.update(contactsPerson);
        } else {
            contactsPersonBeanDao.insert(contactsPerson);
        }
    }
}
