package com.github.mzule.activityrouter.router;

import com.garleza.work.activity.AddContractActivity;
import com.garleza.work.activity.ContractDetailActivity;
import com.garleza.work.activity.MyNeedApproveActivity;
import com.garleza.work.activity.RecruitDetailActivity;
import com.garleza.work.activity.UseCarApprovalDetailActivity;
import com.garleza.work.seal.activity.PapersApprovalDetailActivity;
import com.garleza.work.seal.activity.PapersMainActivity;

/**
 * Registers the office approval (work) routes that are in the build: the papers (证照) list and the
 * contract add and detail screens, the seal (证照), car-use (用车) and recruit (招聘) details, and the approval lists (审批流).
 */
public final class RouterMapping_work {
    public static final void map() {
        Routers.map("workActPapersApproval", PapersMainActivity.class, null, null);
        Routers.map("work_act_add_contract", AddContractActivity.class, null, null);
        Routers.map("workContractDetail", ContractDetailActivity.class, null, null);
        Routers.map("work_act_approval_flow", MyNeedApproveActivity.class, null, null);
        Routers.map("usecar_detail", UseCarApprovalDetailActivity.class, null, null);
        Routers.map("recruit_detail", RecruitDetailActivity.class, null, null);
        Routers.map("paper_detail", PapersApprovalDetailActivity.class, null, null);
    }
}
