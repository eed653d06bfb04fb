package com.garleza.viruspredent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.viruspredent.activity.VirusPredentMainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The prevention list opened through its route; a penalty added on the add screen shows in it and its detail. */
@RunWith(RobolectricTestRunner.class)
public class VirusPredentMainActivityTest {

    private static void pick(Activity screen, int row) {
        TestApp.settle();
        screen.findViewById(row).performClick();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    @Test
    public void addedPenaltyIsListed() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_viruspredent", null);
        VirusPredentMainActivity main = (VirusPredentMainActivity) TestApp.follow();
        String detail = TestApp.screen(send(main, "工地未戴口罩", VirusPredentResources.id.rbtn_punish, "200"));
        assertTrue(detail, detail.contains("工地未戴口罩") && detail.contains("防疫管理制度 - 消毒通风") && detail.contains("李明"));
        main.onRefresh(); // the list is pulled down again
        TestApp.settle();
        String list = GsonUtils.toJson(((BaseQuickAdapter) main.refreshLayout.getRecyclerView().getAdapter()).getData());
        assertTrue(list, list.contains("工地未戴口罩"));
    }
    /** 病虫害防治 (menu 3060300): a reward of 150 for 李明 goes to its approver; once 李明 agrees it is 已通过. */
    @Test
    public void rewardPassesOnceAgreed() {
        TestApp.signIn();
        Activity main = TestApp.menu(3060300, "病虫害防治");
        Activity detail = send(main, "消毒到位奖励", VirusPredentResources.id.rbtn_reward, "150");
        TestApp.shows(detail, "消毒到位奖励", "奖惩类型奖励");
        TestApp.shows(detail, "审批中");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(3060300, "张建国");
        TestApp.signIn();
        TestApp.shows(TestApp.fromMyApplications(3060300, detail.getIntent().getStringExtra("ID")), "已通过");
    }

    /** The title's add: a record of the kind (reward or penalty) with its theme, types picked, 李明 chosen on the person screen and the money; sent, its detail. */
    private static Activity send(Activity main, String theme, int kind, String money) {
        ((TitleView) main.findViewById(VirusPredentResources.id.titleView)).getRightTextView().performClick();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(VirusPredentResources.id.tll_theme)).setRightText(theme);
        add.findViewById(kind).performClick();
        pick(add, VirusPredentResources.id.tll_system_type);
        pick(add, VirusPredentResources.id.tll_start_type);
        TestApp.settle();
        add.findViewById(VirusPredentResources.id.tll_user_select).performClick();
        Activity people = TestApp.follow();
        // the list loads after a short delay (MainHandler.postDelayedShort)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        TestApp.tapRow(people, "李明");
        shadowOf(add).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        ((TableLinearLayout) add.findViewById(VirusPredentResources.id.tll_money)).setRightText(money);
        TestApp.shows(add, "李明");
        add.findViewById(VirusPredentResources.id.tv_submit).performClick();
        TestApp.settle();
        return TestApp.follow();
    }
}
