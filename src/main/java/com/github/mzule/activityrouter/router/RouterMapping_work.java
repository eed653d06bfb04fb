package com.github.mzule.activityrouter.router;

import com.garleza.work.activity.AddContractActivity;
import com.garleza.work.activity.AllUseDetailActivity;
import com.garleza.work.activity.BuyApprovalDetailActivity;
import com.garleza.work.activity.ContractDetailActivity;
import com.garleza.work.activity.ConversionDetailActivity;
import com.garleza.work.activity.GetGoodsDetailActivity;
import com.garleza.work.activity.MyNeedApproveActivity;
import com.garleza.work.activity.OtherApproveActivity;
import com.garleza.work.activity.RecruitDetailActivity;
import com.garleza.work.activity.UseCarApprovalDetailActivity;
import com.garleza.work.seal.activity.PapersApprovalDetailActivity;
import com.garleza.work.seal.activity.PapersMainActivity;

/**
 * Registers the office approval (work) routes that are in the build: the papers (证照) list and the
 * contract add and detail screens, the other approvals' menu (其他审批) and the details of its kinds (证照, 采购, 用车, 领用, 通用,
 * 转正, 招聘), and the approval lists (审批流).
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
        Routers.map("work_act_other_approval", OtherApproveActivity.class, null, null);
        Routers.map("buy_detail", BuyApprovalDetailActivity.class, null, null);
        Routers.map("getgoods_detail", GetGoodsDetailActivity.class, null, null);
        Routers.map("alluse_detail", AllUseDetailActivity.class, null, null);
        Routers.map("conversion_detail", ConversionDetailActivity.class, null, null);
    }
}
