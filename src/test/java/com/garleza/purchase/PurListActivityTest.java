package com.garleza.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.purchase.activity.PurListActivity;
import com.garleza.res.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 采购计划 → 我申请的 → +: a plan applied for (project, 办公采购, supplier 李明, two material lines, one deleted) is agreed, supplied from 李明's 派给我的 and accepted by its applicant, at once or after a restock; its approval detail, application (计划过程) and order show its nature and applicant. */
@RunWith(RobolectricTestRunner.class)
public class PurListActivityTest {

    @Test
    public void planIsSuppliedAndAccepted() throws Exception {
        Activity order = supplied("锦江钢构厂房", true);
        Activity accept = next(order, "开始验收");
        ((TableLinearLayout) accept.findViewById(R.id.tll_accept_num)).setRightText("18");
        accept.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        done(order, accept, null);
        assertTrue(TestApp.screen(order), TestApp.screen(order).contains("已完成"));
        // reloaded, it lists its one line once
        RecyclerView lines = order.findViewById(R.id.rv_detail);
        lines.measure(0, 0);
        lines.layout(0, 0, 480, lines.getMeasuredHeight());
        java.util.ArrayList<View> named = new java.util.ArrayList<>();
        lines.findViewsWithText(named, "H型钢", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(TestApp.screen(order), 1, named.size());
        // 计划过程: the plan's steps; its application opens with the project and line applied for
        TestApp.tap(TestApp.layout(order.getWindow().getDecorView()), "计划过程");
        Activity steps = TestApp.follow();
        TestApp.tapRow(steps, "发起采购申请");
        TestApp.shows(TestApp.follow(), "锦江钢构厂房", "HW200", "采购性质\n办公采购");
        Activity report = TestApp.route("purchaseActReport", "采购计划");
        TestApp.layout(report.getWindow().getDecorView());
        assertTrue(TestApp.screen(report), TestApp.screen(report).contains("H型钢") && !TestApp.screen(report).contains("已报审"));
    }

    /** A plan whose line has no photo; an acceptance that asks 2 more (待补货) is restocked by 李明 from 派给我的 → 待补货 and accepted again: 已完成. */
    @Test
    public void planIsRestockedAndAcceptedAgain() throws Exception {
        Activity order = supplied("锦江钢构仓库", false);
        Activity accept = next(order, "开始验收");
        ((TableLinearLayout) accept.findViewById(R.id.tll_accept_num)).setRightText("16");
        ((TableLinearLayout) accept.findViewById(R.id.tll_return)).setRightText("2");
        ((TableLinearLayout) accept.findViewById(R.id.tll_replenishment_num)).setRightText("2");
        done(order, accept, "验收确认");
        assertTrue(TestApp.screen(order), TestApp.screen(order).contains("待补货"));

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        order = fromList(R.id.tv_assign, 2, "锦江钢构仓库采购计划");
        Activity restock = next(order, "开始补货");
        ((TableLinearLayout) restock.findViewById(R.id.tll_principal)).setRightText("李师傅");
        ((TableLinearLayout) restock.findViewById(R.id.tll_tel)).setRightText("13900000001");
        ((TableLinearLayout) restock.findViewById(R.id.tll_supplier_num)).setRightText("2");
        done(order, restock, "确认补货");
        assertTrue(TestApp.screen(order), TestApp.screen(order).contains("待验收") && TestApp.screen(order).contains("李师傅"));

        TestApp.signIn();
        order = fromList(R.id.tv_apply, 2, "锦江钢构仓库采购计划");
        accept = next(order, "开始验收");
        ((TableLinearLayout) accept.findViewById(R.id.tll_accept_num)).setRightText("2");
        accept.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        done(order, accept, null);
        assertTrue(TestApp.screen(order), TestApp.screen(order).contains("已完成"));
    }

    /** 采购计划 → the list (我申请的 or 派给我的) → its tab → the plan's row: its order, laid out. */
    private static Activity fromList(int list, int tab, String plan) {
        TestApp.menu(3040400, "采购计划").findViewById(list).performClick();
        Activity plans = TestApp.follow();
        ((TabLayout) plans.findViewById(R.id.tab)).getTabAt(tab).select();
        TestApp.tapRow(plans, plan);
        Activity order = TestApp.follow();
        TestApp.layout(order.getWindow().getDecorView());
        return order;
    }

    /** A plan for project (H型钢 18吨, with a photo or none, supplier 李明; a 角钢 line added and deleted) applied for, its saved line read, agreed by 李明 and supplied from his 派给我的; 张建国's order of it, 待验收. */
    private static Activity supplied(String project, boolean photo) throws Exception {
        TestApp.signIn();
        TestApp.addProject(project);
        TestApp.menu(3040400, "采购计划").findViewById(R.id.tv_apply).performClick();
        PurListActivity list = (PurListActivity) TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        TestApp.tap(TestApp.layout(add.getWindow().getDecorView()), "关联项目");
        pick(add, project);
        ((TableLinearLayout) add.findViewById(R.id.tll_date)).setRightText("2026-12-20");
        ((TableLinearLayout) add.findViewById(R.id.tll_address)).setRightText(project + "东门");
        // 采购性质: its second entry, 办公采购
        TestApp.tap(add.getWindow().getDecorView(), "采购性质");
        View natures = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestApp.find(natures, com.garleza.ui.views.pickerview.lib.WheelView.class).setCurrentItem(1);
        TestApp.tap(natures, "确定");
        add.findViewById(R.id.tll_supplier).performClick();
        pick(add, "李明");

        // two lines, 角钢 and H型钢; 角钢's delete icon takes its row off, so the plan lists and sends H型钢 alone
        for (String name : new String[] {"角钢", "H型钢"}) {
            add.findViewById(R.id.tv_add_detail).performClick();
            Intent detailRequest = shadowOf(add).getNextStartedActivityForResult().intent;
            shadowOf(add).getNextStartedActivity();
            Activity line = Robolectric.buildActivity(Class.forName(detailRequest.getComponent().getClassName()).asSubclass(Activity.class), detailRequest).setup().get();
            ((TableLinearLayout) line.findViewById(R.id.tll_name)).setRightText(name);
            TestApp.tap(line.getWindow().getDecorView(), "物品类型");
            pick(line, "钢材");
            ((TableLinearLayout) line.findViewById(R.id.tll_model)).setRightText("HW200");
            ((TableLinearLayout) line.findViewById(R.id.tll_num)).setRightText("18");
            ((TableLinearLayout) line.findViewById(R.id.tll_unit)).setRightText("吨");
            if (photo && name.equals("H型钢")) ((TakePhotoView) line.findViewById(R.id.tpv_upload)).addImageData(File.createTempFile("steel", ".jpg").getPath());
            line.findViewById(R.id.tv_submit).performClick();
            TestApp.settle();
            shadowOf(add).receiveResult(detailRequest, Activity.RESULT_OK, shadowOf(line).getResultIntent());
            TestApp.settle();
        }
        ((RecyclerView) add.findViewById(R.id.rv_detail)).scrollToPosition(1);
        View row = TestApp.find(TestApp.fit(add.getWindow().getDecorView()), "角钢");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_del).performClick();
        TestApp.settle();
        ((RecyclerView) add.findViewById(R.id.rv_detail)).scrollToPosition(1);
        TestApp.fit(add.getWindow().getDecorView());
        assertTrue(TestApp.screen(add), TestApp.screen(add).contains("H型钢") && !TestApp.screen(add).contains("角钢"));
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity saved = TestApp.follow();
        TestApp.layout(saved.getWindow().getDecorView());
        assertTrue(TestApp.screen(saved), TestApp.screen(saved).contains("H型钢") && TestApp.screen(saved).contains("要货数量：18 吨") && !TestApp.screen(saved).contains("角钢"));

        // 李明 agrees; in his 派给我的 (待供货) the plan, with its code, is supplied
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.agreeFromInbox(3040400, "张建国"), "采购性质\n办公采购");
        TestApp.menu(3040400, "采购计划").findViewById(R.id.tv_assign).performClick();
        Activity assigned = TestApp.follow();
        TestApp.tapRow(assigned, project + "采购计划");
        Activity order = TestApp.follow();
        TestApp.layout(order.getWindow().getDecorView());
        String shown = TestApp.screen(order);
        assertTrue(shown, shown.contains("计划单号：CG") && shown.contains("待供货") && shown.contains("要货人\n张建国"));
        Activity supply = next(order, "开始供货");
        ((TableLinearLayout) supply.findViewById(R.id.tll_principal)).setRightText("王师傅");
        ((TableLinearLayout) supply.findViewById(R.id.tll_tel)).setRightText("13900000000");
        ((TableLinearLayout) supply.findViewById(R.id.tll_supplier_num)).setRightText("18");
        done(order, supply, "确认供货");
        assertTrue(TestApp.screen(order), TestApp.screen(order).contains("待验收") && TestApp.screen(order).contains("王师傅"));

        // 张建国 opens it from 我申请的 → 待验收
        TestApp.signIn();
        return fromList(R.id.tv_apply, 2, project + "采购计划");
    }

    /** Taps the plan order's button that shows text; returns the form it opens, laid out. */
    private static Activity next(Activity order, String text) {
        TestApp.tap(TestApp.layout(order.getWindow().getDecorView()), text);
        Activity form = TestApp.follow();
        TestApp.layout(form.getWindow().getDecorView());
        return form;
    }

    /** Taps the form's button that shows text (if any), and hands its result back to the plan order, which reloads. */
    private static void done(Activity order, Activity form, String text) {
        if (text != null) TestApp.tap(form.getWindow().getDecorView(), text);
        TestApp.settle();
        assertTrue(form.isFinishing());
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, shadowOf(form).getResultCode(), null);
        TestApp.settle();
        TestApp.layout(order.getWindow().getDecorView());
    }

    /** Opens the picker the screen started, taps the row that shows text and hands its answer back. */
    private static void pick(Activity screen, String text) throws Exception {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request)
                .setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView rows = recycler(picker.getWindow().getDecorView());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (holds(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        TestApp.settle();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText()).contains(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
