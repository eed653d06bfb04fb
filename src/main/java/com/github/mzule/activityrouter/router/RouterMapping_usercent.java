package com.github.mzule.activityrouter.router;

import com.garleza.my.company.CompanyDetailActivity;
import com.garleza.my.companyapproval.activity.AddUseActivity;
import com.garleza.my.companyapproval.activity.BuyServiceActivity;
import com.garleza.my.companyapproval.activity.CompanyApprovalActivity;
import com.garleza.my.setting.activity.MyAdviceActivity;
import com.garleza.my.setting.activity.MySettingActivity;
import com.garleza.my.setting.activity.MySettingInfoActivity;
import com.garleza.my.setting.activity.MyWebPageActivity;
import com.garleza.my.stat.StatisticActivity;

/**
 * Registers the user centre routes for company, service purchase, settings and statistics.
 */
public final class RouterMapping_usercent {
    public static final void map() {
        Routers.map("my_act_company_detail", CompanyDetailActivity.class, null, null);
        // "addMineServiceBuy" opens AddUseActivity. The key does not follow the class name.
        Routers.map("addMineServiceBuy", AddUseActivity.class, null, null);
        Routers.map("mineServiceBuy", BuyServiceActivity.class, null, null);
        Routers.map("my_act_company_approval", CompanyApprovalActivity.class, null, null);
        Routers.map("mineUsercentAdvice", MyAdviceActivity.class, null, null);
        // The key "mineUsercentsetting" has a lowercase "s", and callers must match that exactly.
        Routers.map("mineUsercentsetting", MySettingActivity.class, null, null);
        Routers.map("mineSettingInfo", MySettingInfoActivity.class, null, null);
        Routers.map("mineSettingWeb", MyWebPageActivity.class, null, null);
        Routers.map("statisticsAct", StatisticActivity.class, null, null);
    }
}
