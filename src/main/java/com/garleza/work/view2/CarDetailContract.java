/*
 * The car request detail view: it adds setDetail for the CarApplyDetailBean to AuditResultView.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.CarApplyDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface CarDetailContract {
    interface CarDetailView extends AuditResultView {
        void setDetail(CarApplyDetailBean detail);
    }
}
