package com.garleza.makeprice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 询价定价: a project's member applies for a price with a reviewer picked on the form; it lists under the project, waiting, until the reviewer agrees. */
@RunWith(RobolectricTestRunner.class)
public class PriceApplyTest {

    /** The price records of a project, as 询价定价 opens them from its project list. */
    private static Activity records(String projectId) {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "make_price_main", null);
        FragmentActivity main = (FragmentActivity) TestApp.follow();
        RecyclerView list = ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView();
        BaseQuickAdapter projects = (BaseQuickAdapter) list.getAdapter();
        int row = 0;
        while (!projectId.equals(((ProjectBean) projects.getData().get(row)).projectId)) row++;
        TestApp.tapItem(list, row);
        return TestApp.follow();
    }

    @Test
    public void memberAppliesForAPriceWithAReviewer() {
        TestApp.signIn();
        // 城南安置房 (seed): 张建国 manages it, 李明 is of it
        String projectId = "7002";
        Activity records = records(projectId);

        TextView apply = ((TitleView) records.findViewById(R.id.titleView)).getRightTextView();
        assertTrue(TestApp.screen(records), apply != null && "申请定价".contentEquals(apply.getText()));
        apply.performClick();
        Activity form = TestApp.follow();
        ((TableLinearLayout) form.findViewById(R.id.tll_pricing_object)).setRightText("C30商品混凝土");
        ((TableLinearLayout) form.findViewById(R.id.tll_pricing_price)).setRightText("465");
        ((TextView) form.findViewById(R.id.et_reason)).setText("砂石涨价");
        form.findViewById(R.id.tll_audit).performClick();
        Activity reviewers = TestApp.follow();
        View reviewer = TestApp.find(reviewers.getWindow().getDecorView(), "李明");
        while (!reviewer.hasOnClickListeners()) reviewer = (View) reviewer.getParent();
        reviewer.performClick();
        shadowOf(form).receiveResult(reviewers.getIntent(), shadowOf(reviewers).getResultCode(), shadowOf(reviewers).getResultIntent());
        TestApp.settle();
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(form), form.isFinishing());

        records.recreate();
        TestApp.settle();
        String shown = TestApp.screen(records);
        assertTrue(shown, shown.contains("C30商品混凝土") && shown.contains("审批中"));
    
        // the reviewer 李明 agrees to it at the price applied for
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity mine = records(projectId);
        View row = TestApp.find(TestApp.layout(mine.getWindow().getDecorView()), "C30商品混凝土");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.waitFor(() -> TestApp.find(detail.getWindow().getDecorView(), "同意定价") != null));
        TestApp.find(detail.getWindow().getDecorView(), "同意定价").performClick();
        Activity agree = TestApp.follow();
        ((TextView) agree.findViewById(R.id.et_reason)).setText("按市场价");
        agree.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        mine.recreate();
        TestApp.settle();
        shown = TestApp.screen(mine);
        assertTrue(shown, shown.contains("C30商品混凝土") && shown.contains("已通过"));
    }
}
