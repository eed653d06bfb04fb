package com.garleza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.lib.WheelView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab's entries: the user's own profile, feedback, settings and the web login page. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** Signs in, opens the mine tab and taps the entry; answers the screen it opens. */
    private static Activity open(int entry) {
        return open(TestApp.ACCOUNT, entry);
    }

    private static Activity open(String account, int entry) {
        TestApp.signIn(account, TestApp.PASSWORD);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_ACCOUNT).select();
        TestApp.settle();
        home.findViewById(entry).performClick();
        return TestApp.follow();
    }

    /** The profile's 工作电话 row: the number typed in its dialog is saved with 保存. */
    private static void changeWorkPhone(Activity profile, String phone) {
        TestApp.tap(profile.getWindow().getDecorView(), "工作电话");
        TestApp.settle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.et_info)).setText(phone);
        ((TitleView) edit.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
    }

    @Test
    public void changedWorkPhoneIsSavedWithTheAccount() {
        Activity profile = open(com.garleza.home.R.id.ll_user);
        // the department and post the account holds show under their words
        TestApp.shows(profile, "部门\n工程部", "职务\n项目经理");
        changeWorkPhone(profile, "13912345678");
        assertTrue(TestApp.screen(profile), TestApp.screen(profile).contains("13912345678"));

        // signed in again, the account has kept it; then it is changed back for the tests after this one
        Activity again = open(com.garleza.home.R.id.ll_user);
        assertTrue(TestApp.screen(again), TestApp.screen(again).contains("13912345678"));
        // the gender it had (男) is kept: the edit sent none
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
        changeWorkPhone(again, "13800000001");
    }

    @Test
    public void genderPickedOnTheWheelIsKept() {
        Activity profile = open("13800000002", com.garleza.home.R.id.ll_user);
        assertEquals("男", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
        TestApp.tap(profile.getWindow().getDecorView(), "性别");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestApp.find(picker, WheelView.class).setCurrentItem(1);
        TestApp.find(picker, "确定").performClick();
        TestApp.settle();
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
        // signed in again, the account has kept it
        Activity again = open("13800000002", com.garleza.home.R.id.ll_user);
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void feedbackIsSent() {
        Activity advice = open(com.garleza.home.R.id.tv_feedback);
        ((TextView) advice.findViewById(R.id.et_advice_content)).setText("希望增加考勤导出功能");
        ((TitleView) advice.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        assertTrue(advice.isFinishing());
    }

    @Test
    public void settingsOpenWithoutAnError() {
        Activity settings = open(com.garleza.home.R.id.tv_setting);
        String shown = TestApp.screen(settings);
        assertTrue(shown, shown.contains("退出登录"));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutOpensTheUserAgreement() {
        Activity settings = open(com.garleza.home.R.id.tv_setting);
        TestApp.tap(settings.getWindow().getDecorView(), "关于我们");
        TestApp.settle();
        TestApp.tap(settings.getWindow().getDecorView(), "《用户服务协议》");
        Activity agreement = TestApp.follow();
        assertEquals("WebDefaultActivity", agreement.getClass().getSimpleName());
        assertTrue(TestApp.screen(agreement), TestApp.screen(agreement).contains("《用户服务协议》"));
    }

    @Test
    public void statisticsListTheReportsAndOpenOne() {
        Activity statistics = open(com.garleza.home.R.id.tv_statistics);
        String shown = TestApp.screen(statistics);
        assertTrue(shown, shown.contains("考勤分析") && shown.contains("采购报表"));
        ArrayList<View> found = new ArrayList<>();
        statistics.getWindow().getDecorView().findViewsWithText(found, "考勤分析", View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        assertEquals("AttendanceAnalyceActivity", TestApp.follow().getClass().getSimpleName());
    }

    /** Mine → 设置 → 切换主公司: 设为主公司 on the company's row, confirmed. */
    private static void setMainCompany(Activity home, String company) {
        home.findViewById(com.garleza.home.R.id.tv_setting).performClick();
        TestApp.follow().findViewById(R.id.tv_main_company).performClick();
        Activity choose = TestApp.follow();
        View row = TestApp.find(TestApp.layout(choose.getWindow().getDecorView()), company);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_change).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(choose), TestApp.screen(choose).contains("已设为主公司"));
    }

    @Test
    public void mainCompanyIsTheOneSignedInTo() {
        // 王芳 (in two companies) makes 恒筑市政工程有限公司 her main company, then signs in again
        setMainCompany(TestApp.signInToMine("13800000003"), "恒筑市政工程有限公司");
        Activity home = TestApp.signInToMine("13800000003");
        String shown = TestApp.screen(home);
        assertTrue(shown, shown.contains("恒筑市政工程有限公司") && !shown.contains("恒筑建设工程有限公司"));
        // she is still in 恒筑建设: 张建国's contacts list her
        TestApp.signIn();
        MainActivity his = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle();
        his.findViewById(com.garleza.message.R.id.iv_contacts).performClick();
        TestApp.shows(TestApp.follow(), "王芳");
        // and back to the seeded company, as the tests that follow expect
        setMainCompany(TestApp.signInToMine("13800000003"), "恒筑建设工程有限公司");
    }

    @Test
    public void appIsSharedWithItsLogo() {
        Activity home = TestApp.signInToMine(TestApp.ACCOUNT);
        home.findViewById(com.garleza.home.R.id.tv_share).performClick();
        TestApp.settle();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        int wechat = 0;
        while (!"微信".equals(board.getListView().getAdapter().getItem(wechat))) wechat++;
        shadowOf(board).clickOnItem(wechat);
        ShareAction.Shared shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertTrue(shared.web.getThumbImage() != null);
    }

    @Test
    public void webLoginPageTellsHowToSignIn() {
        Activity web = open(com.garleza.home.R.id.tv_login_web);
        assertTrue(TestApp.screen(web), TestApp.screen(web).contains("扫描"));
        assertFalse(web.isFinishing());
    }

    @Test
    public void companyCreatedFromTheSettingsShowsItsNumber() {
        // 王芳 (in two companies, three allowed) signs in on the login screen, then mine → 设置 → 创建公司
        Activity home = TestApp.signInToMine("13800000003");
        home.findViewById(com.garleza.home.R.id.tv_setting).performClick();
        Activity settings = TestApp.follow();
        settings.findViewById(R.id.tv_creat_company).performClick();
        TestApp.settle();

        ((TableLinearLayout) settings.findViewById(R.id.tll_company_name)).setRightText("恒筑设计咨询有限公司");
        settings.findViewById(R.id.tll_company_industry).performClick();
        Activity industries = TestApp.follow();
        TestApp.tapRow(industries, "市政工程");
        shadowOf(settings).receiveResult(industries.getIntent(), shadowOf(industries).getResultCode(), shadowOf(industries).getResultIntent());
        settings.findViewById(R.id.tll_company_region).performClick();
        Activity city = TestApp.follow();
        TestApp.tapRow(city, "浙江省");
        TestApp.tapRow(city, "杭州市");
        shadowOf(settings).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        settings.findViewById(R.id.tv_creat).performClick();
        TestApp.settle();
        String shown = TestApp.screen(settings);
        assertTrue(shown, shown.contains("恒筑设计咨询有限公司") && shown.contains("企业识别码：HZ"));
        // it is one of the user's companies now
        home.findViewById(com.garleza.home.R.id.tv_setting).performClick();
        TestApp.follow().findViewById(R.id.tv_main_company).performClick();
        Activity companies = TestApp.follow();
        assertTrue(TestApp.screen(companies), TestApp.waitFor(() -> TestApp.screen(companies).contains("恒筑设计咨询有限公司")));
    }
}
