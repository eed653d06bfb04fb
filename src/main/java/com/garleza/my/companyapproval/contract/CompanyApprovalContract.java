/*
 * View contract for company approval. initCompanyInfo takes com.garleza.my.company.CompanyInfo, a
 * different class from the companyapproval.bean CompanyInfo, so the two are not interchangeable.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.company.CompanyInfo;
import com.garleza.my.companyapproval.bean.OrderWithItems;

/**
 * 功能描述：公司审批
 */
public interface CompanyApprovalContract {

    interface CompanyApprovalView extends StatefulView{
        void initCompanyInfo(CompanyInfo info);

        void uploadeAddUsePaySuccess(ResponseBean<String> responseBean);
        void initOrderInfo(OrderWithItems orderWithItems);
    }

}
