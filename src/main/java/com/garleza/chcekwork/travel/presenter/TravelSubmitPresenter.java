/*
 * Turns a filled TravelBean into request params and uploads them with the approver flow through
 * WorkflowUploadPresenter, posting to the addCheckOffApply path.
 */
package com.garleza.chcekwork.travel.presenter;

import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.travel.contract.TravelSubmitView;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

public class TravelSubmitPresenter extends WorkflowUploadPresenter<TravelSubmitView> {

    public void submit(TravelBean detailBean, ApproverFlowView flowHelper,String menuName) {
        Map<String, Object> params = ApiParams.baseParams();
        // Company and org ids are taken from CurrentUser here; the companyId and orgId set on the
        // bean by the activity are not read.
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        params.put("orgId",CurrentUser.getInstance().getCurrentUser().getOrgId());
        params.put("offStartTime", detailBean.getOffStartTime());
        params.put("offEndTime", detailBean.getOffEndTime());
        // The duration is sent with two decimals.
        params.put("offDurationDay", NumberUtil.formatAmount(detailBean.getOffDurationDay()));
        params.put("offStartAdress", detailBean.getOffStartAdress());
        params.put("offTargetAdress", detailBean.getOffTargetAdress());
        params.put("menuName",menuName);
        params.put("offReason",detailBean.getOffReason());
        // uploadParams takes the approver helper, so the chosen nodes are sent with these fields
        // under the same 2010600 value the activity uses.
        uploadParams(params, flowHelper,"checkwork/checkOffApply/addCheckOffApply", 2010600);
    }
}
