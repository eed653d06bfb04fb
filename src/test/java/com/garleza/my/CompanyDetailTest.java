package com.garleza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.company.CompanyDetailActivity;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 企业 (mine tab → 企业信息): the administrator hands the company over to 王芳, who then holds the admin actions; a company of one member is dissolved; 开票资料 says what its values are. */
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
    public void invoiceDetailsSayWhatTheyAre() {
        TestApp.signIn();
        TestApp.tap(openCompany().getWindow().getDecorView(), "开票资料");
        TestApp.shows(TestApp.follow(), "企业名称", "税号", "开户行", "银行账号", "电话", "公司地址");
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
