/*
 * Adds one callback to PagedDataView, initContractInfo, through which a ClearBalanceBean is handed
 * to the view.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.compact.clearcompact.bean.ClearBalanceBean;

public interface ContractInfoContract {

    interface ContractInfoView extends PagedDataView {

        void initContractInfo(ClearBalanceBean bean);
    }
}
