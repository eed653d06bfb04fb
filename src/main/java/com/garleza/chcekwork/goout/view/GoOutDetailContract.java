/*
 * View contract for the go-out detail screen, adding setGoOutDetail to the audit result view it
 * extends.
 */
package com.garleza.chcekwork.goout.view;

import com.garleza.chcekwork.goout.bean.GoOutDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface GoOutDetailContract {

    interface View extends AuditResultContract.AuditResultView {

        void setGoOutDetail(GoOutDetail goOutDetail);

    }

}
