/*
 * Callbacks for the prevention detail screen: the inherited audit results plus the loaded
 * PreventionDetail.
 */
package com.garleza.viruspredent.contract;

import com.garleza.viruspredent.bean.PreventionDetail;
import com.garleza.workflow.contract.AuditResultContract;

/**
 * 防疫详情
 */

public interface VirusDetailContract {
    interface DetailView extends AuditResultContract.AuditResultView {
        void onGetVirusPredentDetailSuccess(PreventionDetail result);
    }
}
