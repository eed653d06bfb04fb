package com.garleza.chattelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chattelmanager.activity.AddedRegisterActivity;
import com.garleza.chattelmanager.activity.ChattelListActivity;
import com.garleza.chattelmanager.activity.ChattelManagerActivity;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.chattelmanager.bean.ChattelTypeStock;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workcircle.WorkCircleMainActivityTest;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 动产管理: an asset registered for direct use (type picked from the company's types, or added in the picker: a row of its own) shows in its detail, and once approved in its type's 在用 list and under 我的领用; one taken from stock is held under 我的领用 and returned (a later take's detail reads the stock its take screen showed); a tool held is returned, transferred to 王芳 (though she last entered another company) or disposed of (without a photo), once agreed. */
@RunWith(RobolectricTestRunner.class)
public class ChattelManagerTest {

    @Test
    public void registeredAssetIsListedInUseOnceApproved() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "cost_act_chattel_manager", null);
        ChattelManagerActivity types = (ChattelManagerActivity) TestApp.follow();
        Activity add = popup(types, R.id.ll_added);
        assertTrue(add instanceof AddedRegisterActivity);
        fill(add, R.id.tll_name, "挖掘机");
        fill(add, R.id.tll_model, "PC200");
        fill(add, R.id.tll_number, "2");
        add.findViewById(R.id.tll_category).performClick();
        pick(add, "土方机械");
        add.findViewById(R.id.tll_location).performClick();
        pick(add, "东区仓库");
        File photo = File.createTempFile("digger", ".jpg");
        ((TakePhotoView) add.findViewById(R.id.tpv_photo)).addImageData(photo.getPath());
        TestApp.reach(add, "提交").performClick();
        TestApp.settle();
        Activity detail = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("挖掘机") && shown.contains("土方机械") && shown.contains("东区仓库") && shown.contains("PC200"));
        // and two more, each under a 分类 added in the picker (kept on the phone only)
        String offered = registerUnderNewType(types, "旋挖钻机", "SR285", "3", "桩工机械");
        assertTrue(offered, offered.contains("土方机械") && offered.contains("起重机械") && offered.contains("桩工机械") && !offered.contains("电动工具"));
        registerUnderNewType(types, "钢筋弯曲机", "GW40", "4", "钢筋机械");

        // not listed before their approver (李明, the head office) agrees
        types.initLoadData();
        TestApp.settle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) types.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(-1, row(adapter, "土方机械"));
        assertEquals(-1, row(adapter, "桩工机械"));
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        // they wait in his 审批流 as 登记
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n登记\n张建国");
        // the newest opens from his 工作圈 → 物资 too, to be agreed, with no error shown (a dialog or a toast)
        Activity circle = WorkCircleMainActivityTest.openRow("物资", "审批中");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.shows(circle, "钢筋弯曲机", "同意");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue("an error dialog on the detail", error == null || !error.isShowing());
        assertNotEquals("程序错误了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) TestApp.agreeFromInbox(3050101, "张建国");
        TestApp.signIn();

        // each type a row of its own, with its count
        types.initLoadData();
        TestApp.settle();
        assertEquals(3, ((ChattelTypeStock) adapter.getItem(row(adapter, "桩工机械"))).useNum);
        assertEquals(4, ((ChattelTypeStock) adapter.getItem(row(adapter, "钢筋机械"))).useNum);
        // an added type's row lists its own assets alone (在用: the drills, not the benders or the diggers)
        TestApp.tapItem(types.refreshLayout.getRecyclerView(), row(adapter, "桩工机械"));
        ChattelListActivity piles = (ChattelListActivity) TestApp.follow();
        ((TabLayout) piles.findViewById(R.id.tbl_using_type)).getTabAt(1).select();
        TestApp.settle();
        String listed = TestApp.screen(piles);
        assertTrue(listed, listed.contains("旋挖钻机") && !listed.contains("钢筋弯曲机") && !listed.contains("挖掘机"));
        int row = row(adapter, "土方机械");
        assertEquals(2, ((ChattelTypeStock) adapter.getItem(row)).useNum);
        assertEquals(0, ((ChattelTypeStock) adapter.getItem(row)).stokeNum);
        TestApp.tapItem(types.refreshLayout.getRecyclerView(), row);
        ChattelListActivity list = (ChattelListActivity) TestApp.follow();
        ((TabLayout) list.findViewById(R.id.tbl_using_type)).getTabAt(1).select();
        TestApp.settle();
        ChattelListBean asset = (ChattelListBean) ((BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter()).getItem(0);
        assertEquals("挖掘机", asset.name);
        assertEquals("东区仓库", asset.currentAddress);
        // its row opens 被领设备 with what its holder holds (2, the user), not what is left in stock (none)
        TestApp.tapRow(list, "挖掘机");
        Activity taken = TestApp.follow();
        TestApp.find(TestApp.fit(taken.getWindow().getDecorView()), android.widget.ScrollView.class).scrollTo(0, 1000);
        TestApp.shows(taken, "领用数量\n2", "负责人\n张建国");
        // its call button dials the holder's phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        taken.findViewById(R.id.iv_call_put).performClick();
        TestApp.settle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShadowToast.getTextOfLatestToast(), "tel:13800000001", dial == null ? null : dial.getDataString());

        // 我的领用: the asset the user took into use
        Activity mine = popup(types, R.id.ll_receive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.shows(mine, "挖掘机");
    }

    @Test
    public void idleAssetIsTakenFromItsTypeList() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "cost_act_chattel_manager", null);
        ChattelManagerActivity types = (ChattelManagerActivity) TestApp.follow();
        Activity add = popup(types, R.id.ll_added);
        fill(add, R.id.tll_name, "汽车吊");
        fill(add, R.id.tll_model, "QY25");
        fill(add, R.id.tll_number, "5");
        add.findViewById(R.id.tll_category).performClick();
        pick(add, "起重机械");
        add.findViewById(R.id.tll_location).performClick();
        pick(add, "东区仓库");
        ((RadioGroup) add.findViewById(R.id.rg_type)).getChildAt(1).performClick();
        ((TakePhotoView) add.findViewById(R.id.tpv_photo)).addImageData(File.createTempFile("crane", ".jpg").getPath());
        TestApp.reach(add, "提交").performClick();
        TestApp.settle();
        TestApp.follow();
        approve(3050101);

        // 起重机械 → 在库 (loaded once the list has opened) → the crane
        types.initLoadData();
        TestApp.settle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) types.refreshLayout.getRecyclerView().getAdapter();
        TestApp.tapItem(types.refreshLayout.getRecyclerView(), row(adapter, "起重机械"));
        ChattelListActivity list = (ChattelListActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(list, "汽车吊");
        Activity take = TestApp.follow();
        String shown = TestApp.screen(take);
        assertTrue(shown, shown.contains("汽车吊"));
        // its row opens the crane's detail: its name, number and stock
        TestApp.tap(take.getWindow().getDecorView(), "汽车吊");
        TestApp.shows(TestApp.follow(), "设备名称\n汽车吊", "设备编号\nDC", "库存数量\n5");

        // more than the 5 in stock is refused; 2 are taken to the place picked
        TableLinearLayout amount = take.findViewById(R.id.tbl_amount);
        amount.getRightView().setText("6");
        assertEquals("", amount.getRightText());
        Activity detail = ask(take, "2");
        shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("汽车吊") && shown.contains("领用数量2") && shown.contains("领往地点东区仓库"));

        // its approver, the crane's registrant (the user), agrees: 2 are in use, 3 stay in stock
        detail.findViewById(R.id.tv_agree).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.et_content)).setText("同意");
        TestApp.sign(sign);
        types.initLoadData();
        TestApp.settle();
        ChattelTypeStock cranes = (ChattelTypeStock) adapter.getItem(row(adapter, "起重机械"));
        assertEquals(2, cranes.useNum);
        assertEquals(3, cranes.stokeNum);
        // 申请领用 again: its stock is the 3 left, and 4 is refused
        TestApp.tapItem(types.refreshLayout.getRecyclerView(), row(adapter, "起重机械"));
        list = (ChattelListActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(list, "汽车吊");
        take = TestApp.follow();
        TestApp.shows(take, "库存：3");
        ShadowToast.reset();
        amount = take.findViewById(R.id.tbl_amount);
        amount.getRightView().setText("4");
        assertEquals("领用数不得超过库存数", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount.getRightText());
        // 1 is taken: its detail reads the 3 in stock when it was asked
        shown = TestApp.screen(ask(take, "1"));
        assertTrue(shown, shown.contains("库存数量3") && shown.contains("领用数量1"));

        // 我的领用 holds the 2 taken; one is returned to 东区仓库 and, once 李明 agrees, is in stock again
        Activity mine = popup(types, R.id.ll_receive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(mine, "汽车吊");
        Activity held = TestApp.follow();
        shown = TestApp.screen(held);
        assertTrue(shown, shown.contains("汽车吊") && shown.contains("起重机械") && shown.contains("领用数量2") && shown.contains("东区仓库"));
        Activity giveBack = handle(held, "归还");
        giveBack.findViewById(R.id.tll_warehouse_giveback).performClick();
        pick(giveBack, "东区仓库");
        fill(giveBack, R.id.tll_count_giveback, "1");
        TestApp.tap(giveBack.getWindow().getDecorView(), "提交");
        TestApp.settle();
        assertTrue(giveBack.isFinishing());
        approve(3050103);
        types.initLoadData();
        TestApp.settle();
        cranes = (ChattelTypeStock) adapter.getItem(row(adapter, "起重机械"));
        assertEquals(1, cranes.useNum);
        assertEquals(4, cranes.stokeNum);
    }

    @Test
    public void toolForDirectUseIsInUseNotInStock() throws Exception {
        TestApp.signIn();
        ChattelManagerActivity types = tools();
        int[] before = counts(types, "电动工具");
        register(types, "振动棒", "4");
        int[] shown = counts(types, "电动工具");
        assertEquals(before[0], shown[0]);
        assertEquals(before[1] + 4, shown[1]);

        // 2 returned to 东区仓库, agreed by 李明: 2 in stock, 2 in use
        Activity giveBack = handle(held(types, "振动棒"), "归还");
        giveBack.findViewById(R.id.tll_warehouse_giveback).performClick();
        pick(giveBack, "东区仓库");
        fill(giveBack, R.id.tll_count_giveback, "2");
        TestApp.tap(giveBack.getWindow().getDecorView(), "提交");
        TestApp.settle();
        approve(3050103);
        shown = counts(types, "电动工具");
        assertEquals(before[0] + 2, shown[0]);
        assertEquals(before[1] + 2, shown[1]);
    }

    @Test
    public void transferredToolIsHeldByItsReceiverOnceSheAgrees() throws Exception {
        // 王芳 (in two companies) last entered 恒筑市政 (我的's title)
        Activity home = TestApp.signInToMine("13800000003");
        TestApp.pick(home.findViewById(com.garleza.home.R.id.ll_title), "恒筑市政工程有限公司");
        assertEquals("2", UserPrefs.getCompanyId());
        TestApp.signIn();
        ChattelManagerActivity types = tools();
        register(types, "电锤", "3");
        Activity transfer = handle(held(types, "电锤"), "转移");
        transfer.findViewById(R.id.tll_place_transfer).performClick();
        pick(transfer, "滨河公园养护工程");
        fill(transfer, R.id.tll_count_transfer, "1");
        transfer.findViewById(R.id.tll_people_receive).performClick();
        Activity people = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(people, "王芳");
        shadowOf(transfer).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        TestApp.settle();
        assertEquals("王芳", ((TableLinearLayout) transfer.findViewById(R.id.tll_people_receive)).getRightText());
        TestApp.tap(transfer.getWindow().getDecorView(), "提交");
        TestApp.settle();
        assertTrue(TestApp.screen(transfer), transfer.isFinishing());
        TestApp.shows(TestApp.follow(), "接收人王芳");

        // 王芳, signed in again (to her main company 恒筑建设, as other tests expect), agrees from 审批流 and holds the one transferred under her 我的领用
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n转移\n张建国");
        TestApp.agreeFromInbox(3050104, "张建国");
        Activity hers = popup(tools(), R.id.ll_receive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.shows(hers, "电锤");
    }

    @Test
    public void toolDisposedWithoutAPhotoLeavesUseOnceAgreed() throws Exception {
        TestApp.signIn();
        ChattelManagerActivity types = tools();
        register(types, "角磨机", "3");
        int[] before = counts(types, "电动工具");
        Activity held = held(types, "角磨机");
        TestApp.tap(held.getWindow().getDecorView(), "处置");
        Activity dispose = TestApp.follow();
        fill(dispose, R.id.tll_count_resolve, "1");
        fill(dispose, R.id.tll_reason_resolve, "电机烧毁");
        fill(dispose, R.id.tll_result_resolve, "报废");
        TestApp.tap(dispose.getWindow().getDecorView(), "提交");
        assertTrue(TestApp.screen(dispose), TestApp.waitFor(dispose::isFinishing));
        TestApp.follow();
        approve(3050106);
        int[] after = counts(types, "电动工具");
        assertEquals(before[0], after[0]);
        assertEquals(before[1] - 1, after[1]);
    }

    /** 申请领用 of the amount to 东区仓库: the take's detail (领用详情) it opens. */
    private static Activity ask(Activity take, String amount) throws Exception {
        ((TableLinearLayout) take.findViewById(R.id.tbl_amount)).getRightView().setText(amount);
        take.findViewById(R.id.tbl_place).performClick();
        pick(take, "东区仓库");
        TestApp.tap(take.getWindow().getDecorView(), "申请领用");
        TestApp.settle();
        Activity detail = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return detail;
    }

    /** 处理 on an item held, then the action picked (归还, 转移...): the action's form. */
    private static Activity handle(Activity held, String action) {
        TestApp.tap(held.getWindow().getDecorView(), "处理");
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
        return TestApp.follow();
    }

    /** 动产管理 (menu 3050100) on its 工具 tab. */
    private static ChattelManagerActivity tools() {
        ChattelManagerActivity types = (ChattelManagerActivity) TestApp.menu(3050100, "动产管理");
        ((TabLayout) types.findViewById(R.id.tbl_chattel_type)).getTabAt(1).select();
        TestApp.settle();
        return types;
    }

    /** 登记: so many of a tool named so, of 电动工具, for direct use at 东区仓库 with a photo; agreed by 李明. */
    private static void register(ChattelManagerActivity types, String name, String count) throws Exception {
        Activity add = popup(types, R.id.ll_added);
        fill(add, R.id.tll_name, name);
        fill(add, R.id.tll_number, count);
        add.findViewById(R.id.tll_category).performClick();
        pick(add, "电动工具");
        send(add);
        approve(3050101);
    }

    /** 登记: so many of an asset of a model, for direct use at 东区仓库 with a photo, under a 分类 added in the picker (+ 添加分类); what the picker offered then. */
    private static String registerUnderNewType(ChattelManagerActivity types, String name, String model, String count, String type) throws Exception {
        Activity add = popup(types, R.id.ll_added);
        fill(add, R.id.tll_name, name);
        fill(add, R.id.tll_model, model);
        fill(add, R.id.tll_number, count);
        add.findViewById(R.id.tll_category).performClick();
        Activity picker = TestApp.follow();
        ((BaseQuickAdapter) ((RecyclerView) picker.findViewById(R.id.recycler)).getAdapter()).getFooterLayout().getChildAt(0).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText(type);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        String offered = TestApp.screen(picker);
        TestApp.tapRow(picker, type);
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
        send(add);
        return offered;
    }

    /** The registration's location 东区仓库 and a photo, then 提交. */
    private static void send(Activity add) throws Exception {
        add.findViewById(R.id.tll_location).performClick();
        pick(add, "东区仓库");
        ((TakePhotoView) add.findViewById(R.id.tpv_photo)).addImageData(File.createTempFile("asset", ".jpg").getPath());
        TestApp.reach(add, "提交").performClick();
        TestApp.settle();
        TestApp.follow();
    }

    /** 我的领用 → the asset named: the screen it opens. */
    private static Activity held(ChattelManagerActivity types, String name) {
        Activity mine = popup(types, R.id.ll_receive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(mine, name);
        return TestApp.follow();
    }

    /** 在库 and 在用 that the type's row shows once the list is loaded again ({0, 0} while it has no row). */
    private static int[] counts(ChattelManagerActivity types, String type) {
        types.initLoadData();
        TestApp.settle();
        RecyclerView list = types.refreshLayout.getRecyclerView();
        int row = row((BaseQuickAdapter) list.getAdapter(), type);
        if (row < 0) return new int[]{0, 0};
        row += ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(row);
        TestApp.layout(list.getRootView());
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        return new int[]{Integer.parseInt(((TextView) item.findViewById(R.id.tv_idle_amount)).getText().toString()),
                Integer.parseInt(((TextView) item.findViewById(R.id.tv_using_amount)).getText().toString())};
    }

    /** The row of the type named, or -1. */
    private static int row(BaseQuickAdapter types, String name) {
        for (int i = 0; i < types.getData().size(); i++) {
            if (name.equals(((ChattelTypeStock) types.getItem(i)).chattelTypeName)) return i;
        }
        return -1;
    }

    /** 李明 agrees, from his approval list (审批流), to the user's newest record of menuId waiting for him, signing. */
    private static void approve(int menuId) {
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(menuId, "张建国");
        TestApp.signIn();
    }

    /** Taps the title's add image and the popup's row; opens the screen it leads to. */
    private static Activity popup(Activity types, int row) {
        ((TitleView) types.findViewById(R.id.titleView)).getRightImageView().performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(row).performClick();
        return TestApp.follow();
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }

    /** Opens the picker the screen started, taps the row that shows text and hands its answer back. */
    private static void pick(Activity screen, String text) throws Exception {
        Activity picker = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView rows = TestApp.find(picker.getWindow().getDecorView(), RecyclerView.class);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (containsText(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    private static boolean containsText(View view, String text) {
        if (view instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
