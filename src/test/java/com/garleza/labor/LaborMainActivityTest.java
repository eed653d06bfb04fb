package com.garleza.labor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garleza.TestApp;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.labor.bean.LaborSummary;
import com.garleza.labor.view.ProjectListFragment;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The labor report opened through its route: a project's time and contract work days of this year, then its records; a contract-work record opens its contractor detail. */
@RunWith(RobolectricTestRunner.class)
public class LaborMainActivityTest {

    private static void addCost(int workMode, String workNumber) {
        Map<String, Object> cost = ApiParams.baseParams();
        cost.put("projectId", "labor-test-1");
        cost.put("projectName", "城西安置房");
        cost.put("businessDate", DateUtil.getCurrentYear() + "-03-02");
        cost.put("workMode", workMode);
        cost.put("workTypeName", "木工");
        cost.put("workNumber", workNumber);
        RetrofitClient.createService(ApiService.class).postForm(cost, "mc/fourCost/personnel/personnelCost/addPersonnelCost").toBlocking().first();
    }

    @Test
    public void projectShowsItsYearsWorkDays() {
        TestApp.signIn();
        addCost(1, "3");
        addCost(1, "2.5");
        addCost(2, "4");

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "laborMain", null);
        LaborMainActivity main = (LaborMainActivity) TestApp.follow();
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("城西安置房\n总计时工日：5.5\n总包工工日：4.0"));

        ProjectListFragment list = (ProjectListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((LoadPullRefreshLayout) list.getView().findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        int row = 0;
        while (!"labor-test-1".equals(((LaborSummary.ProjectItem) adapter.getData().get(row)).projectId)) row++;
        list.onItemClick(adapter, null, row);
        Activity details = TestApp.follow();
        screen = TestApp.screen(details);
        assertTrue(screen, screen.contains("城西安置房") && screen.contains("木工\n" + DateUtil.getCurrentYear() + "-03-02"));

        // a contract-work record opens its contractor detail
        details.findViewById(R.id.radioButton_work).performClick();
        TestApp.settle();
        ArrayList<View> rows = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(rows, "木工", View.FIND_VIEWS_WITH_TEXT);
        View record = rows.get(0);
        while (!(record.getParent() instanceof RecyclerView)) record = (View) record.getParent();
        record.performClick();
        Activity contractor = TestApp.follow();
        screen = TestApp.screen(contractor);
        assertTrue(screen, contractor instanceof ContractorDetailActivity && screen.contains("城西安置房") && screen.contains("木工"));
    }

}
