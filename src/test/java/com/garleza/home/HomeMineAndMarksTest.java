package com.garleza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.garleza.TestApp;
import com.garleza.model.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's mine tab (company switch), its corner marks and its office menus. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineAndMarksTest {

    private MainActivity openTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabAt(tab).select();
        TestApp.settle();
        return activity;
    }

    @Test
    public void mineTabShowsTheUserAndSwitchesCompany() {
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        MainActivity activity = openTab(MainActivity.PAGE_ACCOUNT);
        String screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("王芳") && screen.contains("恒筑建设工程有限公司"));

        activity.findViewById(R.id.ll_title).performClick();
        TestApp.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View second = TestApp.find(TestApp.layout(popup.getContentView()), "恒筑市政工程有限公司");
        ((View) second).performClick();
        TestApp.settle();

        assertEquals("2", UserPrefs.getCompanyId());
        screen = TestApp.screen(activity);
        // her department there is its top one, not 恒筑建设's 总经办
        assertTrue(screen, screen.contains("恒筑市政工程有限公司") && !screen.contains("恒筑建设工程有限公司") && !screen.contains("总经办"));

        // and back to the seeded company, as the tests that follow expect
        activity.findViewById(R.id.ll_title).performClick();
        TestApp.settle();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.find(TestApp.layout(popup.getContentView()), "恒筑建设工程有限公司").performClick();
        TestApp.settle();
        assertEquals("1", UserPrefs.getCompanyId());
    }

    @Test
    public void aRecordWaitingForTheUserMarksTheOfficeTab() {
        // 张建国 sends a general application (其他审批 → 通用审批); his approver is 李明
        TestApp.signIn();
        TestApp.sendGeneralApplication("领用会议室投影仪", "周一例会使用");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        MainActivity activity = openTab(MainActivity.PAGE_OFFICE);
        View officeTab = ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_OFFICE).getCustomView();
        assertEquals(View.VISIBLE, officeTab.findViewById(R.id.tv_unread_msg_number1).getVisibility());
        // and the menu it waits under: 审批's 用印申请
        TestApp.find(activity.getWindow().getDecorView(), "审批").performClick();
        TestApp.settle();
        View seal = (View) TestApp.find(activity.getWindow().getDecorView(), "用印申请").getParent();
        assertEquals(View.VISIBLE, seal.findViewById(R.id.tv_unread_msg_number1).getVisibility());
    }

    @Test
    public void unpaidControlMenuOpensItsIntroductionPage() {
        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_CONTROL);
        ((View) TestApp.find(activity.getWindow().getDecorView(), "项目").getParent()).performClick();
        Activity page = TestApp.follow();
        String url = shadowOf((WebView) TestApp.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(TestApp.backend().url() + "mobile/menuIntro/3010000", url);
        String html = TestApp.page(url);
        assertTrue(html, html.contains("项目-功能介绍") && html.contains("投标记录"));
    }

    @Test
    public void aMenuWithoutItsOwnScreenListsItsOperationPages() {
        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_OFFICE);
        View groups = TestApp.find(activity.getWindow().getDecorView(), "考勤");
        while (!(groups instanceof RecyclerView)) groups = (View) groups.getParent();
        ((RecyclerView) groups).scrollToPosition(((RecyclerView) groups).getAdapter().getItemCount() - 1);
        TestApp.settle();
        TestApp.find(activity.getWindow().getDecorView(), "报表").performClick();
        TestApp.settle();
        ((View) TestApp.find(activity.getWindow().getDecorView(), "经营报表").getParent()).performClick();
        Activity operations = TestApp.follow();
        String screen = TestApp.screen(operations);
        assertTrue(screen, screen.contains("收支汇总") && screen.contains("按月统计收入与支出") && screen.contains("项目产值"));
        ((RecyclerView) TestApp.find(operations.getWindow().getDecorView(), RecyclerView.class)).getChildAt(0).performClick();
        Activity page = TestApp.follow();
        String url = shadowOf((WebView) TestApp.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(TestApp.backend().url() + "mobile/report/income", url);
        assertTrue(TestApp.page(url).contains("按月统计收入与支出"));
    }

    @Test
    public void tappingAnOfficeMenuOpensItsRoute() {
        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_OFFICE);
        TestApp.find(activity.getWindow().getDecorView(), "文件管理").performClick();
        TestApp.settle();
        ((View) TestApp.find(activity.getWindow().getDecorView(), "公司发文").getParent()).performClick();
        TestApp.settle();
        assertEquals("com.garleza.sharedoc.letters.activity.LettersActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
