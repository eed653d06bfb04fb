package com.garleza.invoices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.finance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 发票管理 (menu 2040700): 张建国 adds a sales invoice for approval and asks to void it; his approver 李明 decides
 * each from the 审批流 inbox; 我的申请 lists both requests with their state, the dashboard and its project's page
 * count the passed invoice and the voided one is marked.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicesMainTest {

    private static void shows(Activity screen, String... texts) {
        BooleanSupplier all = () -> {
            String shown = TestApp.screen(screen);
            for (String text : texts) if (!shown.contains(text)) return false;
            return true;
        };
        // a list's rows exist once it is laid out
        boolean shown = TestApp.waitFor(() -> all.getAsBoolean() || TestApp.layout(screen.getWindow().getDecorView()) != null && all.getAsBoolean());
        assertTrue(TestApp.screen(screen), shown);
    }

    /** 李明 agrees to 张建国's request of the kind (menuId: 2040701 新增发票, 2040702 作废发票) in the 审批流 inbox. */
    private static void approve(int menuId) {
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(menuId, "张建国");
        TestApp.signIn();
    }

    @Test
    public void salesInvoiceIsAddedAndVoidedThroughApproval() throws Exception {
        TestApp.signIn();
        Activity main = TestApp.menu(2040700, "发票管理");
        Activity add = salesForm(main, "城南安置房");
        ((TableLinearLayout) add.findViewById(R.id.tll_buy_unit)).setRightText("宏达建设");
        ((TableLinearLayout) add.findViewById(R.id.tll_number)).setRightText("NO20261214");
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("8000");
        ((AppCompatSeekBar) add.findViewById(R.id.acs_tax_rate)).setProgress(13);
        send(add, "发票.jpg");
        Activity detail = TestApp.follow();
        shows(detail, "城南安置房", "NO20261214", "宏达建设", "9040.00", "撤回");

        TestApp.tap(main.getWindow().getDecorView(), "我的申请");
        Activity mine = TestApp.follow();
        shows(mine, "新增", "发票金额：8000.00  税额：1040.00", "待审核");

        approve(2040701);
        main = TestApp.menu(2040700, "发票管理");
        // its output tax (the company's sales total counts other tests' untaxed invoices too; its project's page shows its 8000.00)
        shows(main, "销项税额(元)：1,040.00");
        // the project's own invoices, through the project picker
        TestApp.tap(main.getWindow().getDecorView(), "项目选择");
        Activity chooser = TestApp.follow();
        TestApp.tapRow(chooser, "城南安置房");
        shows(TestApp.follow(), "城南安置房", "8000.00", "应纳税额(元)：1040.00");
        TestApp.tapRow(main, "发票金额：8000.00  税额：1040.00");
        Activity invoice = TestApp.follow();
        TextView voidIt = ((TitleView) invoice.findViewById(R.id.titleView)).getRightTextView();
        // its 申请作废 is offered once the invoice has loaded
        assertTrue(TestApp.screen(invoice), TestApp.waitFor(() -> TestApp.screen(invoice).contains("NO20261214")));
        // its rows below, 税额 and 发票总计, scroll up onto the phone's screen
        TestApp.find(TestApp.fit(invoice.getWindow().getDecorView()), ScrollView.class).scrollTo(0, 1000);
        assertTrue(TestApp.screen(invoice), TestApp.screen(invoice).contains("税额\n¥1040.00\n发票总计\n9040.00"));
        voidIt.performClick();
        Activity voiding = TestApp.follow();
        shows(voiding, "发票号码：NO20261214");
        // the invoice's head opens its detail
        TestApp.tap(voiding.getWindow().getDecorView(), "发票号码：NO20261214");
        shows(TestApp.follow(), "宏达建设", "NO20261214");
        ((EditText) voiding.findViewById(R.id.cee_remark)).setText("开错单位");
        assertTrue(TestApp.waitFor(() -> TestApp.find(TestApp.layout(voiding.getWindow().getDecorView()), "李明") != null));
        voiding.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity request = TestApp.follow();
        shows(request, "开错单位", "撤回");
        TestApp.tap(request.getWindow().getDecorView(), "发票号码：NO20261214");
        shows(TestApp.follow(), "宏达建设", "NO20261214");

        TestApp.tap(main.getWindow().getDecorView(), "我的申请");
        mine = TestApp.follow();
        ((TabLayout) mine.findViewById(R.id.tab)).getTabAt(1).select();
        // the first load and this tab's are answered before the next tab asks
        TestApp.settle();
        shows(mine, "作废", "待审核");
        ((TabLayout) mine.findViewById(R.id.tab)).getTabAt(3).select();
        shows(mine, "新增", "审核通过");

        approve(2040702);
        main = TestApp.menu(2040700, "发票管理");
        TestApp.tapRow(main, "发票金额：8000.00  税额：1040.00");
        Activity voided = TestApp.follow();
        assertTrue(TestApp.waitFor(() -> voided.findViewById(R.id.iv_del).isShown() && TestApp.fit(voided.getWindow().getDecorView()).findViewById(R.id.iv_del).getHeight() > 0));

        // 查询: from today to a year on lists today's invoice, two years ago to a year ago none
        query(main, 0, 1);
        shows(main, "发票金额：8000.00  税额：1040.00");
        query(main, -2, -1);
        shows(main, "暂无发票");
        assertFalse(TestApp.screen(main), TestApp.screen(main).contains("发票金额：8000.00  税额：1040.00"));
    }

    /** 查询 from list's selector: 开始日期 and 结束日期 picked so many years on from today, then 确定. */
    private static void query(Activity list, int fromYears, int toYears) {
        TestApp.fit(list.getWindow().getDecorView()).findViewById(R.id.ib_selector).performClick();
        Activity query = TestApp.follow();
        TestApp.pickTime(query, R.id.tll_start_time, fromYears);
        TestApp.pickTime(query, R.id.tll_end_time, toYears);
        TestApp.tap(query.getWindow().getDecorView(), "确定");
        shadowOf(list).receiveResult(query.getIntent(), shadowOf(query).getResultCode(), shadowOf(query).getResultIntent());
        TestApp.settle();
    }

    /**
     * 项目选择 → a project → 收付款 lists the project's receipt contract with its name, amount and the progress of an invoice
     * entered against it; its page shows the same figures; 搜索合同 finds it by part of its name.
     */
    @Test
    public void projectContractIsListedAndFoundByName() throws Exception {
        TestApp.signIn();
        // a project of its own, so that the invoice entered here counts on no other test's project
        TestApp.addProject("城东安置房");
        Activity contract = TestApp.contractForm("城东安置房消防工程合同", "滨江置业", "恒筑建设", "收款合同", "60000");
        TestApp.pick(contract.findViewById(R.id.tll_belong_object), "项目");
        Activity projects = TestApp.follow();
        TestApp.tapRow(projects, "城东安置房");
        shadowOf(contract).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        contract.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(contract), TestApp.waitFor(contract::isFinishing));
        TestApp.follow(); // its detail

        // a sales invoice of 6000 entered against it on the 新增 form, its contract picked there, and passed by 李明
        Activity main = TestApp.menu(2040700, "发票管理");
        Activity add = salesForm(main, "城东安置房");
        ((TableLinearLayout) add.findViewById(R.id.tll_contract)).getRightView().performClick();
        Activity picked = TestApp.follow();
        TestApp.tapRow(picked, "城东安置房消防工程合同");
        shadowOf(add).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        ((TableLinearLayout) add.findViewById(R.id.tll_buy_unit)).setRightText("滨江置业");
        ((TableLinearLayout) add.findViewById(R.id.tll_number)).setRightText("XF20261215");
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("6000");
        send(add, "消防发票.jpg");
        shows(TestApp.follow(), "城东安置房消防工程合同", "XF20261215");
        approve(2040701);

        main = TestApp.menu(2040700, "发票管理");
        TestApp.tap(main.getWindow().getDecorView(), "项目选择");
        TestApp.tapRow(TestApp.follow(), "城东安置房");
        Activity project = TestApp.follow();
        TestApp.tap(project.getWindow().getDecorView(), "收付款");
        Activity contracts = TestApp.follow();
        shows(contracts, "城东安置房消防工程合同", "合同金额：60000.00", "开票进度：10.00%");
        // its page: its amount, invoiced sum, progress and received sum
        TestApp.tapRow(contracts, "城东安置房消防工程合同");
        Activity sheet = TestApp.follow();
        shows(sheet, "合同金额\n60,000.00\n开票金额：\n6,000.00\n开票进度：\n10.00%\n已收金额：\n0.00");
        TestApp.tap(contracts.getWindow().getDecorView(), "搜索合同");
        Activity search = TestApp.follow();
        SearchView query = search.findViewById(R.id.query);
        query.setText("消防工程");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        shows(search, "城东安置房消防工程合同", "合同金额：60000.00");
        TestApp.tap(search.getWindow().getDecorView(), "取消");
        assertTrue(search.isFinishing());
    }

    /** A cost invoice, its cost category picked from its popup, passed by 李明, counts as cost on the dashboard. */
    @Test
    public void costInvoiceIsCountedOnceItPassed() throws Exception {
        TestApp.signIn();
        Activity main = TestApp.menu(2040700, "发票管理");
        ((TitleView) main.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "成本发票").performClick();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_sell_unit)).setRightText("恒通建材");
        TestApp.pick(((TableLinearLayout) add.findViewById(R.id.tll_cost_type)).getRightView(), "材料费");
        ((TableLinearLayout) add.findViewById(R.id.tll_number)).setRightText("CB20261214");
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("6180");
        ((AppCompatSeekBar) add.findViewById(R.id.acs_tax_rate)).setProgress(10);
        send(add, "成本发票.jpg");
        shows(TestApp.follow(), "CB20261214", "恒通建材", "材料费");

        approve(2040701);
        shows(TestApp.menu(2040700, "发票管理"), "6,180.00", "进项税额(元)：618.00");
    }

    /** 发票管理 (main) → the title's + → 销售发票: the 新增 form, its project picked on the project screen. */
    private static Activity salesForm(Activity main, String project) {
        ((TitleView) main.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "销售发票").performClick();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_project)).getRightView().performClick();
        Activity projects = TestApp.follow();
        TestApp.tapRow(projects, project);
        shadowOf(add).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        return add;
    }

    /** The invoice's photo attached, its approver 李明 shown, and 提交 tapped on the 新增 form. */
    private static void send(Activity add, String photoName) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), photoName);
        Files.write(photo.toPath(), new byte[512]);
        ((TakePhotoView) add.findViewById(R.id.tpv_photo)).addImageData(photo.getAbsolutePath());
        assertTrue(TestApp.waitFor(() -> TestApp.find(TestApp.layout(add.getWindow().getDecorView()), "李明") != null));
        TestApp.reach(add, "提交").performClick();
        TestApp.settle();
    }
}
