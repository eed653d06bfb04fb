package com.garleza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.LoginActivity;
import com.garleza.home.MainActivity;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.company.CompanyDetailActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 企业 (mine tab → 企业信息): the administrator hands the company over to 王芳, who then holds the admin actions; a company of one member is dissolved, and its administrator, signing in again, is sent to create a company and lands in it; 开票资料 says what its values are, and the administrator adds them and edits one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailTest {

    private static CompanyDetailActivity openCompany() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_ACCOUNT).select();
        TestApp.settle();
        TestApp.tap(home.getWindow().getDecorView(), "企业信息");
        return (CompanyDetailActivity) TestApp.follow();
    }

    @Test
    public void administratorDissolvesACompanyOfOneMember() {
        TestApp.signIn("13800000009", TestApp.PASSWORD);
        CompanyDetailActivity company = openCompany();
        TestApp.tap(company.getWindow().getDecorView(), "解散企业");
        Activity dissolve = TestApp.follow();
        assertTrue(TestApp.screen(dissolve), TestApp.screen(dissolve).contains("当前企业：赵强装饰工作室"));
        dissolve.findViewById(R.id.center).performClick();
        Activity cause = TestApp.follow();
        ((RadioButton) cause.findViewById(R.id.rb_cause_select_3)).setChecked(true);
        ((TitleView) cause.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity verify = TestApp.follow();
        verify.findViewById(R.id.b_get_verify_code).performClick();
        TestApp.settle();
        ((TextView) verify.findViewById(R.id.cet_code)).setText(TestApp.backend().verificationCode("13800000009"));
        ((TitleView) verify.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        ArrayList<View> said = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(said, "您的企业已解散成功", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, said.size());

        // 好的 signs out; signing in again, the account of no company is sent to create one (and is back in a company of that name)
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的");
        TestApp.settle();
        Activity login = TestApp.follow();
        assertTrue(login instanceof LoginActivity);
        ((TextView) login.findViewById(com.garleza.account.R.id.et_phoneNumber)).setText("13800000009");
        ((TextView) login.findViewById(com.garleza.account.R.id.et_loginPasword)).setText(TestApp.PASSWORD);
        TestApp.tap(login.getWindow().getDecorView(), "登录");
        TestApp.settle();
        Activity form = TestApp.follow();
        TestApp.tap(form.getWindow().getDecorView(), "获取验证码");
        TestApp.settle();
        ((TextView) form.findViewById(com.garleza.account.R.id.et_register_code)).setText(TestApp.backend().verificationCode("13800000009"));
        ((TextView) form.findViewById(com.garleza.account.R.id.et_company_name)).setText("赵强装饰工作室");
        ((TextView) form.findViewById(com.garleza.account.R.id.et_company_area)).setText("杭州");
        ((TextView) form.findViewById(com.garleza.account.R.id.et_owner_name)).setText("赵强");
        form.findViewById(com.garleza.account.R.id.tv_company_industry).performClick();
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity choose = TestApp.follow();
        TestApp.tapRow(choose, "其他");
        shadowOf(form).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TestApp.tap(form.getWindow().getDecorView(), "完成注册");
        TestApp.settle();
        Activity home = TestApp.follow();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_ACCOUNT).select();
        TestApp.settle();
        assertTrue(TestApp.screen(home), TestApp.screen(home).contains("赵强装饰工作室"));
    }

    @Test
    public void administratorTransfersTheCompanyToAColleague() {
        TestApp.signIn();
        CompanyDetailActivity company = openCompany();
        TestApp.shows(company, "恒筑建设工程有限公司", "注册员工数", "有效客户数");
        transferTo(company, "王芳");
        assertEquals("", UserPrefs.getUserId());

        TestApp.signIn();
        assertEquals(View.GONE, openCompany().findViewById(R.id.fl_dissolve).getVisibility());
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        CompanyDetailActivity hers = openCompany();
        assertEquals(View.VISIBLE, hers.findViewById(R.id.fl_transfer).getVisibility());
        // she hands it back, for the tests after this one
        transferTo(hers, "张建国");
        assertEquals("", UserPrefs.getUserId());
    }

    @Test
    public void administratorAddsThenEditsTheInvoiceDetails() {
        TestApp.signIn();
        TestApp.tap(openCompany().getWindow().getDecorView(), "开票资料");
        Activity info = TestApp.follow();
        TestApp.shows(info, "企业名称", "税号", "开户行", "银行账号", "电话", "公司地址");
        saveInvoice(info, "恒筑建设工程有限公司", "91330100MA2H3K4L5X", "中国工商银行杭州分行", "6222021202001234567", "0571-88886666", "杭州市西湖区文三路100号");
        TestApp.shows(info, "恒筑建设工程有限公司", "91330100MA2H3K4L5X", "中国工商银行杭州分行", "6222021202001234567", "0571-88886666", "杭州市西湖区文三路100号");
        saveInvoice(info, null, null, "中国建设银行杭州分行", null, null, null);
        TestApp.shows(info, "恒筑建设工程有限公司", "91330100MA2H3K4L5X", "中国建设银行杭州分行", "6222021202001234567", "0571-88886666", "杭州市西湖区文三路100号");
        assertFalse(TestApp.screen(info).contains("中国工商银行杭州分行"));
    }

    /** 开票资料's 编辑 → the values typed over the rows (null keeps what the row shows) → 保存: back on 开票资料 as it reloads. */
    private static void saveInvoice(Activity info, String... values) {
        TestApp.tap(info.getWindow().getDecorView(), "编辑");
        Activity edit = TestApp.follow();
        int[] rows = {R.id.tll_company_name, R.id.tll_duty, R.id.tll_open_bank, R.id.tll_bank, R.id.tll_mobile, R.id.tll_address};
        for (int i = 0; i < rows.length; i++) {
            if (values[i] != null) ((TableLinearLayout) edit.findViewById(rows[i])).setRightText(values[i]);
        }
        TestApp.tap(edit.getWindow().getDecorView(), "保存");
        TestApp.settle();
        assertTrue(edit.isFinishing());
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestApp.settle();
    }

    /** The company's 移交 → the colleague's row in the contacts → 确定: the user is signed out. */
    private static void transferTo(CompanyDetailActivity company, String name) {
        TestApp.tap(company.getWindow().getDecorView(), "移交管理员");
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        Activity colleagues = TestApp.follow();
        TestApp.tapRow(colleagues, name + "  ");
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
    }
}
