/*
 * Callbacks a presenter makes into the company screen: the company info, the order state for a
 * renew or add-quota check, and the service end date.
 */
package com.garleza.my.company;

import com.garleza.base.mvp.NetErrorView;

public interface CompanyContract {
    interface CompanyView extends NetErrorView {


        /**
         * 显示企业信息
         */
        void initCompanyInfo(CompanyInfo companyInfo);


        /**
         * 设置状态信息
         */
        void setCompanyOrderState(boolean isRenew, int orderState);

        /**
         * 展示订单结束时间
         */
        void initOrderEndTime(String serviceDate);
    }
}
