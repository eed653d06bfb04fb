package com.github.mzule.activityrouter.router;

import com.garleza.jobplacement.problemreport.activity.ProblemUploadActivity;
import com.garleza.jobplacement.problemreport.activity.ProblemUploadDetailActivity;
import com.garleza.jobplacement.transact.activity.MyWorkPlanActivity;
import com.garleza.jobplacement.transact.activity.MyWorkPlanTipDetailActivity;
import com.garleza.jobplacement.workplan.activity.WorkPlanDetailActivity;
import com.garleza.jobplacement.workplan.activity.WorkPlanSelectActivity;
import com.garleza.jobplacement.workreport.activity.DayWorkActivity;

/**
 * Registers the jobplacement routes, which cover the problemreport, transact, workplan and
 * workreport packages.
 */
public final class RouterMapping_jobplacement {
    public static final void map() {
        Routers.map("job_act_problem_upload", ProblemUploadActivity.class, null, null);
        Routers.map("job_act_problem_upload_detail", ProblemUploadDetailActivity.class, null, null);
        Routers.map("job_act_my_work_plan", MyWorkPlanActivity.class, null, null);
        // This one name uses camelCase while its neighbours use underscores. Lookups use the exact
        // string.
        Routers.map("jobMyWorkTipDetail", MyWorkPlanTipDetailActivity.class, null, null);
        // The detail and select routes share the "job_act_work_plan_sel" prefix but are separate
        // keys.
        Routers.map("job_act_work_plan_sel_detail", WorkPlanDetailActivity.class, null, null);
        Routers.map("job_act_work_plan_sel", WorkPlanSelectActivity.class, null, null);
        Routers.map("job_act_day_work", DayWorkActivity.class, null, null);
    }
}
