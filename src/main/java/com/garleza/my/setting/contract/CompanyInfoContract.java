/*
 * View contract that delivers a CompanyInfo to initCompanyInfo and extends NetErrorView.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.company.CompanyInfo;

public interface CompanyInfoContract {
    interface CompanyInfoView extends NetErrorView {
        void initCompanyInfo(CompanyInfo bean);
    }
}
