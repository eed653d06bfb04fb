/*
 * Groups the view callbacks used while filling in a contract's settlement information.
 */
package com.garleza.compact.clearcompact.view;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.compact.clearcompact.bean.ClearBalanceBean;

/**
 * 合同结算View
 */
public interface ClearInfoView {
      //填充结算信息合同
     interface ContractInfoView extends PagedDataView {
         /**
          * Receives the contract balance loaded by ClearInfoPresenter.loadContractInfo.
          */
         void initContractInfo(ClearBalanceBean bean);
     }

}
