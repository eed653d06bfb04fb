/*
 * View contract that receives loaded company verification info as a CompanyInfoBean2.
 */
package com.garleza.store.auth.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.auth.bean.CompanyInfoBean2;

/**
 * 企业认证信息
 */

public interface CompanyAuthInfoContract {

    interface CompanyAuthInfoView extends NetErrorView {
        void onCompanyInfoLoaded(CompanyInfoBean2 bean);
    }

}
