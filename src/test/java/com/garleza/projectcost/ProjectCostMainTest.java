package com.garleza.projectcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.CostLedgerTest;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.projectcost.bean.ProjectCostSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Project cost opened through its route: a piecework labour record entered on the ledger (6 skilled days, ¥1800) counts in
 * its project's row; the row opens the project's four costs, 人工 lists the record and the record opens its contractor detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectCostMainTest {

    @Test
    public void projectCostListsTheLabourEnteredAndOpensIt() throws Exception {
        TestApp.signIn();
        CostLedgerTest.piecework("龙泉驿一标段", "钢筋工", "6", "1800");

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "projectCostMain", null);
        Activity main = TestApp.follow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter();
        int at = 0;
        while (!"龙泉驿一标段".equals(((ProjectCostSummary.ProjectCostItem) adapter.getData().get(at)).projectName)) at++;
        assertEquals(1800.0, ((ProjectCostSummary.ProjectCostItem) adapter.getData().get(at)).costAmount, 0.001);

        // the row opens the project's report: all of it labour, which lists the record, which opens its figures (skilled,
        // general and total days, fee)
        adapter.getOnItemClickListener().onItemClick(adapter, null, at);
        TestApp.settle();
        TestApp.tap(top(main), "人工  占比100.00%");
        TestApp.settle();
        TestApp.tap(TestApp.layout(top(main)), "包工  钢筋工");
        Activity contractor = TestApp.follow();
        String screen = TestApp.screen(contractor);
        assertTrue(screen, contractor instanceof ContractorDetailActivity && screen.contains("龙泉驿一标段") && screen.contains("川南劳务")
                && screen.contains("钢筋工\n6\n0\n6\n1800"));
    }

    /** The view of the fragment shown last (the screens of project cost are fragments over one another). */
    private static android.view.View top(Activity main) {
        java.util.List<android.support.v4.app.Fragment> shown = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }
}
