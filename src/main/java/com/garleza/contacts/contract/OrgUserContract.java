/*
 * View that receives a department's member list as ContactsPersonBean objects and is told when
 * updating the department's main user succeeds.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.ContactsPersonBean;

import java.util.List;

/**
 * desc: 部门下所有人
 */
public interface OrgUserContract {
    interface OrgUserView extends NetErrorView {

        void setOrgUserList(List<ContactsPersonBean> data);

        void updateMainUserSuccess();
    }
}
