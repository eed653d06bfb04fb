package com.garleza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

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

    /** The visible view showing text, found anywhere under root. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of this type under root. */
    private static View find(View root, Class<? extends View> type) {
        if (type.isInstance(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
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
        View second = find(layout(popup.getContentView()), "恒筑市政工程有限公司");
        ((View) second).performClick();
        TestApp.settle();

        assertEquals("2", UserPrefs.getCompanyId());
        screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("恒筑市政工程有限公司") && !screen.contains("恒筑建设工程有限公司"));

        // back to the seeded company for the tests that follow
        Map<String, Object> back = ApiParams.baseParams();
        back.put("companyId", "1");
        back.put("userAccount", "13800000003");
        RetrofitClient.createService(ApiService.class).postForm(back, "usercent/user/changeCompany").toBlocking().first();
    }

    @Test
    public void aRecordWaitingForTheUserMarksTheOfficeTab() {
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Map<String, Object> seal = ApiParams.baseParams();
        seal.put("menuId", "2030300");
        seal.put("sealName", "合同章");
        seal.put("nodeList", "[{\"nodeId\":\"n12\",\"auditUserId\":\"21\",\"auditUser\":\"张建国\"}]");
        RetrofitClient.createService(ApiService.class).postForm(seal, "oa/sealApply/addSealApply").toBlocking().first();

        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_OFFICE);
        View officeTab = ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_OFFICE).getCustomView();
        assertEquals(View.VISIBLE, officeTab.findViewById(R.id.tv_unread_msg_number1).getVisibility());
        // and the menu it waits under: 审批's 用印申请
        find(activity.getWindow().getDecorView(), "审批").performClick();
        TestApp.settle();
        View menu = (View) find(activity.getWindow().getDecorView(), "用印申请").getParent();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_unread_msg_number1).getVisibility());
    }

    @Test
    public void unpaidControlMenuOpensItsIntroductionPage() {
        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_CONTROL);
        ((View) find(activity.getWindow().getDecorView(), "项目").getParent()).performClick();
        Activity page = TestApp.follow();
        String url = shadowOf((WebView) find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(TestApp.backend().url() + "mobile/menuIntro/3010000", url);
        String html = TestApp.page(url);
        assertTrue(html, html.contains("项目-功能介绍") && html.contains("投标记录"));
    }

    @Test
    public void aMenuWithoutItsOwnScreenListsItsOperationPages() {
        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_OFFICE);
        View groups = find(activity.getWindow().getDecorView(), "考勤");
        while (!(groups instanceof RecyclerView)) groups = (View) groups.getParent();
        ((RecyclerView) groups).scrollToPosition(((RecyclerView) groups).getAdapter().getItemCount() - 1);
        TestApp.settle();
        find(activity.getWindow().getDecorView(), "报表").performClick();
        TestApp.settle();
        ((View) find(activity.getWindow().getDecorView(), "经营报表").getParent()).performClick();
        Activity operations = TestApp.follow();
        String screen = TestApp.screen(operations);
        assertTrue(screen, screen.contains("收支汇总") && screen.contains("按月统计收入与支出") && screen.contains("项目产值"));
        ((RecyclerView) find(operations.getWindow().getDecorView(), RecyclerView.class)).getChildAt(0).performClick();
        Activity page = TestApp.follow();
        String url = shadowOf((WebView) find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(TestApp.backend().url() + "mobile/report/income", url);
        assertTrue(TestApp.page(url).contains("按月统计收入与支出"));
    }

    @Test
    public void tappingAnOfficeMenuOpensItsRoute() {
        TestApp.signIn();
        MainActivity activity = openTab(MainActivity.PAGE_OFFICE);
        find(activity.getWindow().getDecorView(), "文件管理").performClick();
        TestApp.settle();
        ((View) find(activity.getWindow().getDecorView(), "公司发文").getParent()).performClick();
        TestApp.settle();
        assertEquals("com.garleza.sharedoc.letters.activity.LettersActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
