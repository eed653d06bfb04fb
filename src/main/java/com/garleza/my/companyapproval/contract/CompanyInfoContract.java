/*
 * View for company data that receives the bean CompanyInfo on load and an upload result as a
 * ResponseBean without a type argument.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.companyapproval.bean.CompanyInfo;

/**
 * 功能描述：公司资料
 */
public interface CompanyInfoContract {


    interface CompanyInfoView extends NetErrorView {
        void getInfoSuccess(CompanyInfo companyInfo);

        void uploadSuccess(ResponseBean responseBean);
    }

}
