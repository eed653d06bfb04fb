/*
 * Paged contract view that also takes the contract's payment header bean through initContractInfo.
 */
package com.garleza.contractpayment.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.contractpayment.model.bean.ContractPaymentBean;

public interface ContractInfoContract {

    interface ContractInfoView extends PagedDataView {
        void initContractInfo(ContractPaymentBean bean);
    }
}
