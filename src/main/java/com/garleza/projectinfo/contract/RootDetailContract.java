/*
 * RootDetailView adds the detail-loaded callback to AuditResultView; ProjectInfoRootDetailActivity
 * implements it for ProjectInfoRootDetailPresenter.
 */
package com.garleza.projectinfo.contract;

import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface RootDetailContract {

    interface RootDetailView extends AuditResultView {
        void onQueryRootDetailSuccess(ProjectInfoRootDetailBean root);
    }
}
