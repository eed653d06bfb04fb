package com.github.mzule.activityrouter.router;

import com.garleza.artificial.activity.ArtificialAddDetialActivity;
import com.garleza.artificial.activity.MachineAddDetailActivity;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.cost.activity.CostActivity;
import com.garleza.cost.activity.ProgramChargeDetailActivity;
import com.garleza.cost.activity.ProgramSelectActivity;
import com.garleza.cost.activity.ShareFormActivity;
import com.garleza.cost.activity.WorkCircleDetailActivity;
import com.garleza.materials.activity.ChooseSpareGoldActivity;
import com.garleza.materials.activity.CostUpdateApproveActivity;
import com.garleza.materials.activity.MaterialsSelectActivity;
import com.garleza.materials.activity.PredictionDetailsActivity;
import com.garleza.materials.activity.ReimburseApproveDetailActivity;

/**
 * Registers the cost module's routes, including screens whose classes live in the artificial and
 * materials packages.
 */
public final class RouterMapping_cost {
    public static final void map() {
        // Every route here passes a target class with null invoker and null options, so opening it
        // simply starts that screen.
        Routers.map("costContractorDetail", ContractorDetailActivity.class, null, null);
        Routers.map("costBaseCost", CostActivity.class, null, null);
        Routers.map("costProgramChargeDetail", ProgramChargeDetailActivity.class, null, null);
        // Names in this file mix camelCase and underscore styles. Route lookup uses the literal
        // string, so each must be kept exactly as written.
        Routers.map("cost_act_project_select", ProgramSelectActivity.class, null, null);
        Routers.map("costShareForm", ShareFormActivity.class, null, null);
        // The route name does not match the class name. Renaming either side breaks callers that
        // open it by this string.
        Routers.map("costArtMachineDetail", WorkCircleDetailActivity.class, null, null);
        Routers.map("costArtificialAddDetail", ArtificialAddDetialActivity.class, null, null);
        Routers.map("costMachineAddDetail", MachineAddDetailActivity.class, null, null);
        Routers.map("ChooseSpareGold", ChooseSpareGoldActivity.class, null, null);
        // This route name equals the class's simple name. Renaming the class does not change the
        // route.
        Routers.map("CostUpdateApproveActivity", CostUpdateApproveActivity.class, null, null);
        Routers.map("cost_act_material_select", MaterialsSelectActivity.class, null, null);
        Routers.map("costOneForecastDetail", ReimburseApproveDetailActivity.class, null, null);
        Routers.map("costArtMaterialsDetail", PredictionDetailsActivity.class, null, null);
    }
}
