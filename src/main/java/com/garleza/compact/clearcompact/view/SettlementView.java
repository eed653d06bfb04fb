package com.garleza.compact.clearcompact.view;

import com.garleza.compact.clearcompact.bean.ClearDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

/**
 * 结算流程View
 */
public interface SettlementView {

    //结算详情View
    interface ClearDetailView extends AuditResultContract.AuditResultView{
        //填充结算信息
       void  initSettlementDetail(ClearDetailBean detail);
    }
}
