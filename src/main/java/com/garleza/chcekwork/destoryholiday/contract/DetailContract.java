/*
 * Declares the detail screen's view: the audit-result view plus a callback that receives a loaded
 * revoke detail.
 */
package com.garleza.chcekwork.destoryholiday.contract;

import com.garleza.chcekwork.destoryholiday.model.bean.RevokeDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface DetailContract {
    interface DetailView extends AuditResultContract.AuditResultView{
        void setDestroyholidayDetail(RevokeDetailBean bean);
    }
}
