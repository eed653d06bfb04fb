package com.garleza.makeprice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 询价定价: a project's member applies for a price with a reviewer picked on the form; it lists under the project, waiting. */
@RunWith(RobolectricTestRunner.class)
public class PriceApplyTest {

    @Test
    public void memberAppliesForAPriceWithAReviewer() {
        TestApp.signIn();
        Map<String, Object> project = ApiParams.baseParams();
        project.put("projectName", "城南安置房");
        String projectId = String.valueOf(RetrofitClient.createService(ApiService.class)
                .postForm(project, "mc/coordinateManage/manageProject/addMcProject").toBlocking().first().data);

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "make_price_main", null);
        FragmentActivity main = (FragmentActivity) TestApp.follow();
        ProjectListFragment picker = (ProjectListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        BaseQuickAdapter projects = (BaseQuickAdapter) ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        int row = 0;
        while (!projectId.equals(((ProjectBean) projects.getData().get(row)).projectId)) row++;
        picker.onItemClick(projects, null, row);
        Activity records = TestApp.follow();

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
    }
}
