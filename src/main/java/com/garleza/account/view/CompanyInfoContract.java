/*
 * Declares the callback that receives one company's details, on top of the network-error view.
 */
package com.garleza.account.view;

import com.garleza.account.model.bean.CompanyInfoBean;
import com.garleza.base.mvp.NetErrorView;

public interface CompanyInfoContract {
    interface CompanyInfoView extends NetErrorView {
        void showCompanyInfo(CompanyInfoBean bean);
    }
}
