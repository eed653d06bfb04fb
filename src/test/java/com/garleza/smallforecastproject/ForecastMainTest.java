package com.garleza.smallforecastproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.base.util.RouterUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Project small funds (项目管理): a record made through 记一笔 for a picked project waits under that project and is sent for approval (选择报销). */
@RunWith(RobolectricTestRunner.class)
public class ForecastMainTest {

    @Test
    public void recordForAPickedProjectWaitsUnderIt() throws Exception {
        TestApp.signIn();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "forecastProjectMain", null);
        Activity main = TestApp.follow();
        ((TitleView) main.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity add = TestApp.follow();

        add.findViewById(R.id.tll_project).performClick();
        Activity projects = TestApp.follow();
        RecyclerView rows = (RecyclerView) TestApp.layout(((LoadPullRefreshLayout) projects.findViewById(R.id.refresh)).getRecyclerView());
        ((View) TestApp.find(rows, "城南安置房").getParent()).performClick();
        shadowOf(add).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        add.findViewById(R.id.tll_category).performClick();
        TestApp.settle();
        TestApp.find(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "差旅费").performClick();
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("128.5");
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "车票.jpg");
        Files.write(receipt.toPath(), new byte[512]);
        ((TakePhotoView) add.findViewById(R.id.tpv_paper_entity_upload)).addImageData(receipt.getAbsolutePath());
        TestApp.settle();
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(add), add.isFinishing());
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);

        assertTrue(TestApp.screen(main), TestApp.waitFor(() -> TestApp.screen(main).contains("城南安置房") && TestApp.screen(main).contains("128.50")));

        // 选择报销: the project's records picked, paid to a payee added there, signed; the detail shows it 审批中
        TestApp.find(main.getWindow().getDecorView(), "选择报销").performClick();
        Activity select = TestApp.follow();
        View picked = TestApp.find(TestApp.layout(select.getWindow().getDecorView()), "城南安置房");
        while (!picked.hasOnClickListeners()) picked = (View) picked.getParent();
        picked.performClick();
        Thread.sleep(600); // past the bar's quick-tap guard (ViewUtils.isFastClick)
        TestApp.find(select.getWindow().getDecorView(), "提交").performClick();
        Activity submit = TestApp.follow();
        ((TableLinearLayout) submit.findViewById(R.id.tll_title)).setRightText("江北仓库差旅");
        submit.findViewById(R.id.tll_payment_term).performClick();
        Activity payees = TestApp.follow();
        payees.findViewById(R.id.fl_add_payee).performClick();
        Activity payee = TestApp.follow();
        ((TableLinearLayout) payee.findViewById(R.id.tll_payee_name)).setRightText("王芳");
        ((TableLinearLayout) payee.findViewById(R.id.tll_account_id)).setRightText("6222020200118899");
        ((TableLinearLayout) payee.findViewById(R.id.tll_account_bank_name)).setRightText("建设银行");
        ((TableLinearLayout) payee.findViewById(R.id.tll_account_sub_bank_name)).setRightText("江北支行");
        ((TitleView) payee.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        shadowOf(payees).receiveResult(payee.getIntent(), shadowOf(payee).getResultCode(), shadowOf(payee).getResultIntent());
        TestApp.settle();
        RecyclerView payeeRows = (RecyclerView) TestApp.layout(payees.findViewById(R.id.recycler));
        View row = TestApp.find(payeeRows, "王芳");
        while (row.getParent() != payeeRows) row = (View) row.getParent();
        row.performClick();
        shadowOf(submit).receiveResult(payees.getIntent(), shadowOf(payees).getResultCode(), shadowOf(payees).getResultIntent());
        submit.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(submit), detail != null && TestApp.waitFor(() -> TestApp.screen(detail).contains("江北仓库差旅") && TestApp.screen(detail).contains("审批中")));
    }
}
