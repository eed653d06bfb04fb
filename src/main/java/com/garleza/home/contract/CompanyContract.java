/*
 * View contract for company loading: receives the company list, the user info after a switch, and
 * network errors.
 */
package com.garleza.home.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.home.bean.CompanyBean;
import com.garleza.model.bean.UserInfo;

import java.util.List;

public interface CompanyContract {
    interface CompanyView extends NetErrorView {
        void showCompanies(List<CompanyBean> companies);

        void showUserInfo(UserInfo user);
    }
}
