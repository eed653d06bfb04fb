package com.garleza.smallforecastproject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Project small funds (项目管理): a record made through 记一笔 for a picked project waits under that project and is sent for
 * approval (选择报销) to a payee; the claim shows its payee, and once agreed its records list under 已报销, no longer waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastMainTest {

    @Test
    public void recordForAPickedProjectWaitsUnderIt() throws Exception {
        TestApp.signIn();
        // its claim, paid to a payee added there, signed; the detail shows it 审批中
        Activity submit = claimForm("江北仓库差旅");
        TestApp.addPayee(submit, R.id.tll_payment_term, "王芳", "6222020200118899", "建设银行", "江北支行");
        // 提交 stands below the sum and the approvers (李明)
        TestApp.approverShows(submit, "李明");
        int[] button = new int[2], flow = new int[2];
        TestApp.reach(submit, "提交").getLocationOnScreen(button);
        View approvers = submit.findViewById(R.id.recyclerView_flow);
        approvers.getLocationOnScreen(flow);
        assertTrue(TestApp.screen(submit), button[1] >= flow[1] + approvers.getHeight());
        submit.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        Activity detail = TestApp.follow();
        assertNotNull(TestApp.screen(submit), detail);
        // it shows its payee and the records it took to its sender and approver; once agreed, they leave 待报销 and list under the history
        TestApp.shows(detail, "江北仓库差旅", "王芳", "建设银行", "6222020200118899", "江北支行");
        TestApp.shows(detail, "差旅费", "¥128.50", "审批中");
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        // 李明's 审批流 lists it under its title
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n项目管理\n江北仓库差旅\n张建国");
        TestApp.shows(TestApp.agreeFromInbox(3021002, "张建国"), "王芳", "建设银行", "6222020200118899", "江北支行");
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "forecastProjectMain", null);
        Activity after = TestApp.follow();
        TestApp.shows(after, "暂无数据", "合计金额：¥0.00");
        ((TabLayout) after.findViewById(R.id.tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 2; i++) after.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        TestApp.shows(after, "城南安置房", "¥128.50");
    }

    /**
     * A record of 差旅费 ¥128.50 made through 记一笔 for 城南安置房, then 选择报销 of that project's records: the claim's form
     * with its title typed (not sent yet).
     */
    public static Activity claimForm(String title) throws Exception {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "forecastProjectMain", null);
        Activity main = TestApp.follow();
        ((TitleView) main.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity add = TestApp.follow();

        add.findViewById(R.id.tll_project).performClick();
        Activity projects = TestApp.follow();
        TestApp.tapRow(projects, "城南安置房");
        shadowOf(add).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        TestApp.sendSmallFundRecord(main, add, "差旅费", "128.5");

        assertTrue(TestApp.screen(main), TestApp.waitFor(() -> TestApp.screen(main).contains("城南安置房") && TestApp.screen(main).contains("128.50")));

        // 选择报销: the project's records picked
        TestApp.find(main.getWindow().getDecorView(), "选择报销").performClick();
        Activity select = TestApp.follow();
        View picked = TestApp.find(TestApp.layout(select.getWindow().getDecorView()), "城南安置房");
        while (!picked.hasOnClickListeners()) picked = (View) picked.getParent();
        picked.performClick();
        Thread.sleep(600); // past the bar's quick-tap guard (ViewUtils.isFastClick)
        TestApp.find(select.getWindow().getDecorView(), "提交").performClick();
        Activity submit = TestApp.follow();
        ((TableLinearLayout) submit.findViewById(R.id.tll_title)).setRightText(title);
        return submit;
    }
}
