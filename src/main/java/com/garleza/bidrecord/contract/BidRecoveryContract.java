/*
 * Recovery screen view combining NetErrorView and FlowContract, with callbacks for the recovery
 * info and recovery detail responses.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.bidrecord.bean.BidPaymentOfBondRecoveryBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.contract.FlowContract;

public interface BidRecoveryContract {
    interface RecoveryView extends NetErrorView,FlowContract{

        /**
         * Takes a raw ResponseBean, unlike the detail callback, whose payload type is fixed.
         */
        void showRecoveryInfo(ResponseBean bidInfoBean);

        void showRecoveryDetail(ResponseBean<BidPaymentOfBondRecoveryBean> paymentOfBondRecoveryBeanResponseBean);
    }
}
