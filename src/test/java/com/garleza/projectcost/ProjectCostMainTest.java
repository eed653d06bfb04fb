package com.garleza.projectcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.projectcost.bean.ProjectCostSummary;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project cost opened through its route: a project's fee and material costs add up in its row, and its row opens its shares. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCostMainTest {

    @Test
    public void projectRowSumsItsCosts() {
        TestApp.signIn();
        for (String book : new String[]{"fourCost/projectFee/addProjectFee", "fourcost/costMaterial/addCostMaterial"}) {
            Map<String, Object> cost = ApiParams.baseParams();
            cost.put("projectId", "p-cost-main");
            cost.put("projectName", "城南污水管网");
            cost.put("costAmount", "1200.5");
            RetrofitClient.createService(ApiService.class).postForm(cost, "mc/constructManage/" + book).toBlocking().first();
        }

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "projectCostMain", null);
        Activity main = TestApp.follow();
        RecyclerView list = main.findViewById(R.id.recycler);
        double cost = -1;
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        int at = -1;
        for (Object row : adapter.getData()) {
            ProjectCostSummary.ProjectCostItem item = (ProjectCostSummary.ProjectCostItem) row;
            if ("p-cost-main".equals(item.projectId)) cost = item.costAmount;
            if ("p-cost-main".equals(item.projectId)) at = adapter.getData().indexOf(row);
        }
        assertEquals(2401.0, cost, 0.001);

        // the row opens the project's own report: its four kinds of cost with their shares
        adapter.getOnItemClickListener().onItemClick(adapter, null, at);
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("单项目总成本") && screen.contains("材料  占比50.00%") && screen.contains("费用  占比50.00%"));
    }
}
