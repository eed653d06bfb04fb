package com.garleza.labor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garleza.TestApp;
import com.garleza.cost.CostLedgerTest;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.labor.bean.LaborSummary;
import com.garleza.labor.view.ProjectListFragment;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The labor report opened through its route: a piecework record entered on the ledger (6 workers, ¥1800) counts in its
 * project's contract work days of this year; the project's records list it, and it opens its contractor detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LaborMainActivityTest {

    @Test
    public void projectShowsItsYearsWorkDays() throws Exception {
        TestApp.signIn();
        CostLedgerTest.piecework("城西安置房", "木工", "6", "1800");

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "laborMain", null);
        LaborMainActivity main = (LaborMainActivity) TestApp.follow();
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("城西安置房\n总计时工日：0.0\n总包工工日：6.0"));

        ProjectListFragment list = (ProjectListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((LoadPullRefreshLayout) list.getView().findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        int row = 0;
        while (!"城西安置房".equals(((LaborSummary.ProjectItem) adapter.getData().get(row)).projectName)) row++;
        list.onItemClick(adapter, null, row);
        Activity details = TestApp.follow();

        // a contract-work record opens its contractor detail: trade, skilled, general and total days, fee
        details.findViewById(R.id.radioButton_work).performClick();
        TestApp.settle();
        screen = TestApp.screen(details);
        assertTrue(screen, screen.contains("城西安置房") && screen.contains("木工\n" + DateUtil.getCurrentYear()));
        TestApp.tap(TestApp.layout(details.getWindow().getDecorView()), "木工");
        Activity contractor = TestApp.follow();
        screen = TestApp.screen(contractor);
        assertTrue(screen, contractor instanceof ContractorDetailActivity && screen.contains("城西安置房") && screen.contains("木工\n6\n0\n6\n1800"));
    }

}
