package com.garleza.storesmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.storesmanager.activity.StoresApproveDetailActivity;
import com.garleza.storesmanager.activity.StoresDetailActivity;
import com.garleza.storesmanager.bean.DocumentSummaryBean;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 仓库管理: goods put in through 入库 are in the warehouse's 库存 once the stock-in is approved, and found there by its search. */
@RunWith(RobolectricTestRunner.class)
public class StoresStockInTest {

    @Test
    public void approvedStockInIsInTheInventory() throws Exception {
        TestApp.signIn();
        Activity detail = stockIn("螺纹钢", "12");
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("螺纹钢"));

        // not in stock before the approver (李明) agrees
        assertEquals(-1, stock("螺纹钢"), 0);
        approve(3050201);
        assertEquals(12, stock("螺纹钢"), 0);

        // 流转记录: the user's stock-in, passed
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "流转记录");
        BaseListActivity flow = (BaseListActivity) TestApp.follow();
        DocumentSummaryBean doc = (DocumentSummaryBean) ((BaseQuickAdapter) flow.refreshLayout.getRecyclerView().getAdapter()).getItem(0);
        assertEquals("张建国", doc.createUserName);
        assertEquals("已通过", doc.stateName);
        assertEquals(1, doc.detailCount);
    }

    @Test
    public void approvedDisposalTakesFromTheInventory() throws Exception {
        TestApp.signIn();
        stockIn("水泥", "30");
        approve(3050201);

        // 处置: the warehouse, why and what became of it, a photo, its cement (4 of the 30)
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "处置");
        Activity submit = warehouse(TestApp.follow());
        ((TableLinearLayout) submit.findViewById(R.id.tll_cause)).setRightText("受潮结块");
        ((TableLinearLayout) submit.findViewById(R.id.tll_result)).setRightText("报废");
        ((TakePhotoView) submit.findViewById(R.id.tpv_img_upload)).addImageData(File.createTempFile("cement", ".jpg").getPath());
        goods(submit, "水泥", "4");
        submit.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(submit), TestApp.waitFor(submit::isFinishing));
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("水泥"));

        approve(3050204);
        assertEquals(26, stock("水泥"), 0);
    }

    @Test
    public void approvedRequisitionTakesFromTheInventory() throws Exception {
        TestApp.signIn();
        stockIn("钢管", "50");
        approve(3050201);

        // 领用: from the warehouse to a project (项目部) picked, why, 5 of its pipes
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "领用");
        Activity submit = warehouse(TestApp.follow());
        ((TableLinearLayout) submit.findViewById(R.id.tll_target_address)).getRightView().performClick();
        project(submit, "滨河公园养护工程");
        assertEquals("滨河公园养护工程", ((TableLinearLayout) submit.findViewById(R.id.tll_target_address)).getRightText());
        ((TableLinearLayout) submit.findViewById(R.id.tll_cause)).setRightText("三号楼基础施工");
        goods(submit, "钢管", "5");
        submit.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(submit), TestApp.waitFor(submit::isFinishing));
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("钢管"));

        approve(3050202);
        assertEquals(45, stock("钢管"), 0);
    }

    @Test
    public void approvedTransferMovesFromTheWarehouse() throws Exception {
        TestApp.signIn();
        stockIn("角钢", "20");
        approve(3050201);

        // 转移: from the warehouse to a project (项目部) picked, its receiver (李明) picked, why, 8 of its angles
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "转移");
        Activity submit = warehouse(TestApp.follow());
        ((TableLinearLayout) submit.findViewById(R.id.tll_target_address)).getRightView().performClick();
        project(submit, "滨河公园养护工程");
        TestApp.settle();
        submit.findViewById(R.id.tll_recipient).performClick();
        Activity people = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(people, "李明");
        back(submit, people);
        assertEquals("李明", ((TableLinearLayout) submit.findViewById(R.id.tll_recipient)).getRightText());
        ((TableLinearLayout) submit.findViewById(R.id.tll_cause)).setRightText("调往项目部");
        goods(submit, "角钢", "8");
        submit.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(submit), TestApp.waitFor(submit::isFinishing));
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("角钢"));

        // it waits in 李明's 审批流 as 转移
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n转移\n张建国");
        approve(3050203);
        assertEquals(12, stock("角钢"), 0);
    }

    @Test
    public void stockedGoodsAreFoundBySearch() throws Exception {
        TestApp.signIn();
        stockIn("防水卷材", "15");
        approve(3050201);

        // 库存 → the warehouse → its search: 卷材 finds the membrane, 管材 does not
        TestApp.tapRow(TestApp.menu(3050200, "仓库管理"), "库存");
        warehouse(TestApp.follow()).findViewById(R.id.query).performClick();
        Activity search = TestApp.follow();
        SearchView query = search.findViewById(R.id.query);
        query.setText("卷材");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.shows(search, "防水卷材", "取消");
        query.setText("管材");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        assertFalse(TestApp.screen(search), TestApp.screen(search).contains("防水卷材"));
    }

    @Test
    public void quantityTappedBeforeTheGoodsLoadedWaitsForThem() throws Exception {
        TestApp.signIn();
        stockIn("扣件", "10");
        approve(3050201);

        // 领用 → + → the goods: 3 typed and submitted before the goods' load came back (the main looper has not run since)
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "领用");
        warehouse(TestApp.follow()).findViewById(R.id.tv_add).performClick();
        Activity goods = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(goods, "扣件");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity number = Robolectric.buildActivity(StoresDetailActivity.class, next).create().start().resume().get();
        ((TableLinearLayout) number.findViewById(R.id.tll_input_num)).setRightText("3");
        number.findViewById(R.id.tv_submit).performClick();
        assertFalse(number.isFinishing());
        // once they are there the same tap takes them
        TestApp.settle();
        number.findViewById(R.id.tv_submit).performClick();
        assertTrue(number.isFinishing());
    }

    /** The place picker the form opened: its 项目部 tab, the project named. */
    private static void project(Activity submit, String name) {
        Activity places = TestApp.follow();
        ((TabLayout) places.findViewById(R.id.tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(places, name);
        back(submit, places);
    }

    /** The picker screen the user is done with closes: the screen that opened it gets its answer. */
    private static void back(Activity screen, Activity picker) {
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    /** The form's add (+): the warehouse's goods of that name, so many of them (no more than it holds). */
    private static void goods(Activity submit, String name, String count) {
        submit.findViewById(R.id.tv_add).performClick();
        Activity goods = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(goods, name);
        Activity number = TestApp.follow();
        ((TableLinearLayout) number.findViewById(R.id.tll_input_num)).setRightText(count);
        number.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(number) + ShadowToast.getTextOfLatestToast(), number.isFinishing());
        back(goods, number);
        back(submit, goods);
    }

    /** 入库 → the first warehouse → goods of that name and count (type 钢材, a photo) → sent to 李明; the detail it opens. */
    private static Activity stockIn(String name, String num) throws Exception {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "入库");
        Activity submit = warehouse(TestApp.follow());
        assertEquals("东区仓库", ((TableLinearLayout) submit.findViewById(R.id.tll_address)).getRightText());

        submit.findViewById(R.id.tv_add).performClick();
        Activity goods = TestApp.follow();
        ((TableLinearLayout) goods.findViewById(R.id.tll_name)).setRightText(name);
        ((TableLinearLayout) goods.findViewById(R.id.tll_model)).setRightText("HRB400 16mm");
        ((TableLinearLayout) goods.findViewById(R.id.tll_num)).setRightText(num);
        ((TableLinearLayout) goods.findViewById(R.id.tll_unit)).setRightText("吨");
        ((TableLinearLayout) goods.findViewById(R.id.tll_type)).getRightView().performClick();
        pick(goods, "钢材");
        assertEquals("钢材", ((TableLinearLayout) goods.findViewById(R.id.tll_type)).getRightText());
        File photo = File.createTempFile("goods", ".jpg");
        ((TakePhotoView) goods.findViewById(R.id.take_photo)).addImageData(photo.getPath());
        goods.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(goods.isFinishing());
        back(submit, goods);

        submit.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), submit.isFinishing());
        return (StoresApproveDetailActivity) TestApp.follow();
    }

    /** 李明 agrees, from his approval list (审批流), to the user's newest stock document of that menu (入库, 领用, 转移, 处置). */
    private static void approve(int menuId) {
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(menuId, "张建国");
        TestApp.signIn();
    }

    /** How many of the goods named the first warehouse holds (-1: none listed). */
    private static double stock(String name) {
        for (Object row : inventory()) {
            if (name.equals(((StoresGoodsUiBean) row).itemName)) return ((StoresGoodsUiBean) row).inventoryNum;
        }
        return -1;
    }

    /** 库存 → the warehouse: the goods it holds. */
    private static java.util.List<?> inventory() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        TestApp.tapRow(TestApp.follow(), "库存");
        BaseListActivity list = (BaseListActivity) warehouse(TestApp.follow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return ((BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter()).getData();
    }

    /** Taps the warehouse picker's 东区仓库 (the list posts its first load with a short delay) and opens what it starts. */
    private static Activity warehouse(Activity picker) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(picker, "东区仓库");
        return TestApp.follow();
    }

    /** Opens the picker the screen started, taps its row that shows text and hands its answer back. */
    private static void pick(Activity screen, String text) {
        Activity picker = TestApp.follow();
        TestApp.tapRow(picker, text);
        assertNotNull(shadowOf(picker).getResultIntent());
        back(screen, picker);
    }
}
