package com.garleza.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.maintenance.fragment.RecordFragment;
import com.garleza.maintenance.fragment.RemindFragment;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 维修养护 from its menu: a project's records and expiry reminders, added with the title's "+" and shown on their tabs. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceRemindTest {

    private static Intent adding;

    /** The menu's route and the seeded project: its tabs. */
    private static Activity openTabs() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_maintenance_main", null);
        Activity projects = TestApp.follow();
        // the list loads after a short delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.settle();
        TestApp.tapRow(projects, "滨河公园养护工程");
        return TestApp.follow();
    }

    /** The title's "+" with the kind of item chosen: the add screen. */
    private static Activity openAdd(Activity tabs, String kind) {
        ((TitleView) tabs.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), kind);
        adding = shadowOf(tabs).getNextStartedActivityForResult().intent;
        return TestApp.follow();
    }

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        TestApp.settle();
    }

    /** Opens the row's date picker, turns it to the date and confirms. */
    private static void pickDate(Activity screen, int row, String date) throws Exception {
        TableLinearLayout field = screen.findViewById(row);
        field.performClick();
        field.pickerView.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(date));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    private static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The add screen has closed; its result goes back to the tabs. */
    private static void backWith(Activity tabs, Activity add) {
        shadowOf(tabs).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // the pager scrolls to the item's tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
    }

    /** Whether the tab's page shows the text (once its list came back: a loaded machine may answer late). */
    private static boolean shown(Activity tabs, Class<?> page, String text) {
        return TestApp.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f)) {
                    ArrayList<View> found = new ArrayList<>();
                    f.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                    return !found.isEmpty();
                }
            }
            return false;
        });
    }

    @Test
    public void addedReminderShowsOnTheUnexpiredTabAndIsEdited() throws Exception {
        TestApp.signIn();
        Activity tabs = openTabs();
        Activity add = openAdd(tabs, "到期提醒");
        ((TextView) add.findViewById(R.id.edt_theme)).setText("消防设施年检");
        pickDate(add, R.id.tll_start_time, day(0) + " 08:00");
        pickDate(add, R.id.tll_end_time, day(30) + " 08:00");
        pickDate(add, R.id.tll_remind_time, day(20) + " 08:00");
        ((TableLinearLayout) add.findViewById(R.id.tll_remark)).setRightText("灭火器逐个送检");
        TestApp.takePhoto(add, add.findViewById(R.id.tpv_annex), "extinguisher.png");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());
        Activity opened = TestApp.follow();
        String detail = TestApp.screen(opened);
        assertTrue(detail, detail.contains("消防设施年检") && detail.contains("未到期"));
        assertEquals(1, ((GridView) opened.findViewById(R.id.grid_item_image)).getAdapter().getCount());
        // scrolled to its end, it shows its 备注
        TestApp.find(opened.getWindow().getDecorView(), ScrollView.class).scrollTo(0, 1000);
        TestApp.shows(opened, "灭火器逐个送检");

        backWith(tabs, add);
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.vp_viewpager)).getCurrentItem());
        assertTrue(shown(tabs, RemindFragment.class, "消防设施年检"));

        // edited from the title's right button (编辑): its photo removed, its 名目 changed, its 备注 kept. The detail shows that button on
        // the warning day only, and the form takes warning days from tomorrow on: it is tapped as on that day
        ((TitleView) opened.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        Activity edit = TestApp.follow();
        RecyclerView photos = TestApp.layout(edit.findViewById(R.id.tpv_annex)).findViewById(R.id.recyclerView);
        // the photo it holds is counted beside it
        assertEquals("已添加1张", ((TextView) edit.findViewById(R.id.tpv_annex).findViewById(R.id.hint)).getText().toString());
        photos.getChildAt(0).findViewById(R.id.iv_del).performClick();
        ((TextView) edit.findViewById(R.id.edt_theme)).setText("消防设施年检复查");
        edit.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity edited = TestApp.follow();
        detail = TestApp.screen(edited);
        assertTrue(detail, detail.contains("消防设施年检复查") && detail.contains("未到期"));
        assertEquals(0, ((GridView) edited.findViewById(R.id.grid_item_image)).getAdapter().getCount());
        TestApp.find(edited.getWindow().getDecorView(), ScrollView.class).scrollTo(0, 1000);
        TestApp.shows(edited, "灭火器逐个送检");
    }

    @Test
    public void recordIsListedOpensAndCountsAsUnreadForItsResponsible() throws Exception {
        TestApp.signIn();
        Activity tabs = openTabs();
        Activity add = openAdd(tabs, "维保记录");
        ((TextView) add.findViewById(R.id.edt_theme)).setText("园区路灯维修");
        ((TextView) add.findViewById(R.id.edt_description)).setText("东门三盏路灯不亮");
        pickDate(add, R.id.tll_receiver_time, day(0) + " 08:00");
        pickDate(add, R.id.tll_finish_time, day(3) + " 18:00");
        add.findViewById(R.id.tll_response).performClick();
        Activity people = TestApp.follow();
        // the people list loads after a short delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.settle();
        tapRow(people, "李明");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        String detail = TestApp.screen(TestApp.follow());
        assertTrue(detail, detail.contains("园区路灯维修") && detail.contains("李明") && detail.contains("东门三盏路灯不亮"));

        backWith(tabs, add);
        tabs.findViewById(R.id.rbt_all).performClick();
        TestApp.settle();
        assertTrue(shown(tabs, RecordFragment.class, "园区路灯维修"));
        assertTrue(shown(tabs, RecordFragment.class, "负责人：李明"));

        // the responsible one has it unread among those assigned to him
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity his = openTabs();
        assertEquals("1", ((TextView) his.findViewById(R.id.tv_assigned_num)).getText().toString());

        // he answers it (任务反馈); it waits for its creator's check (待审核)
        his.findViewById(R.id.rbt_assigned).performClick();
        TestApp.settle();
        tapRow(his, "园区路灯维修");
        Activity record = TestApp.follow();
        record.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        answer(record, "已更换灯泡，恢复照明");
        String shown = TestApp.screen(record);
        assertTrue(shown, shown.contains("待审核") && TestApp.find(record.getWindow().getDecorView(), "已更换灯泡，恢复照明") != null);

        // 张建国, back on his tabs, passes it (确认): 已完成
        TestApp.signIn();
        tabs.findViewById(R.id.rbt_response).performClick();
        TestApp.settle();
        tabs.findViewById(R.id.rbt_all).performClick();
        TestApp.settle();
        tapRow(tabs, "园区路灯维修");
        record = TestApp.follow();
        record.findViewById(R.id.tv_sure).performClick();
        answer(record, "验收合格");
        shown = TestApp.screen(record);
        assertTrue(shown, shown.contains("已完成") && TestApp.find(record.getWindow().getDecorView(), "确认：验收合格") != null);
    }

    /** On the feedback screen the record opened: the text written and sent; the record takes its result. */
    private static void answer(Activity record, String text) {
        Activity feedback = TestApp.follow();
        ((TextView) feedback.findViewById(R.id.edt_description)).setText(text);
        feedback.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        // the record was paused while the feedback screen was on top; back on it, it shows again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(record);
        shadowOf(record).receiveResult(feedback.getIntent(), shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(record);
        TestApp.settle();
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(TestApp.screen(list), !found.isEmpty());
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        TestApp.settle();
    }
}
