package com.garleza.storesmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.storesmanager.activity.StoresApproveDetailActivity;
import com.garleza.storesmanager.activity.StoresCreateActivity;
import com.garleza.storesmanager.activity.StoresMainActivity;
import com.garleza.storesmanager.bean.DocumentSummaryBean;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.activity.MyNeedApproveActivity;
import com.garleza.work.model.bean.MyNeedApproveBean;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 仓库管理: goods put in through 入库 are in the warehouse's 库存 once the stock-in is approved. */
@RunWith(RobolectricTestRunner.class)
public class StoresStockInTest {

    @Test
    public void approvedStockInIsInTheInventory() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        StoresMainActivity menu = (StoresMainActivity) TestApp.follow();
        menu.onItemClick(null, null, 1);
        Activity submit = tapFirstRow(TestApp.follow());
        assertEquals("东区仓库", ((TableLinearLayout) submit.findViewById(R.id.tll_address)).getRightText());

        submit.findViewById(R.id.tv_add).performClick();
        Intent create = shadowOf(submit).getNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(StoresCreateActivity.class, create).setup().get();
        ((TableLinearLayout) goods.findViewById(R.id.tll_name)).setRightText("螺纹钢");
        ((TableLinearLayout) goods.findViewById(R.id.tll_model)).setRightText("HRB400 16mm");
        ((TableLinearLayout) goods.findViewById(R.id.tll_num)).setRightText("12");
        ((TableLinearLayout) goods.findViewById(R.id.tll_unit)).setRightText("吨");
        ((TableLinearLayout) goods.findViewById(R.id.tll_type)).getRightView().performClick();
        pick(goods, 0);
        assertEquals("钢材", ((TableLinearLayout) goods.findViewById(R.id.tll_type)).getRightText());
        File photo = File.createTempFile("steel", ".jpg");
        ((TakePhotoView) goods.findViewById(R.id.take_photo)).addImageData(photo.getPath());
        goods.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(goods.isFinishing());
        shadowOf(submit).receiveResult(create, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        TestApp.settle();

        submit.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), submit.isFinishing());
        StoresApproveDetailActivity detail = (StoresApproveDetailActivity) TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("螺纹钢"));

        // not in stock before the approver (李明) agrees
        assertEquals(0, inventory().size());
        // 李明 agrees from his approval list (审批流), signing
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "work_act_approval_flow", new android.os.Bundle());
        MyNeedApproveActivity inbox = (MyNeedApproveActivity) TestApp.follow();
        java.util.List<MyNeedApproveBean> rows = inbox.getAdapter().getData();
        int row = 0;
        while (!detail.getIntent().getStringExtra("ID").equals(rows.get(row).getDataPkId())) row++;
        inbox.onItemClick(null, null, row);
        Activity approval = TestApp.follow();
        approval.findViewById(R.id.tv_agree).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.et_content)).setText("同意入库");
        TestApp.sign(sign);
        TestApp.signIn();
        StoresGoodsUiBean steel = (StoresGoodsUiBean) inventory().get(0);
        assertEquals("螺纹钢", steel.itemName);
        assertEquals(12, steel.inventoryNum, 0);

        // 流转记录: the user's stock-in, passed
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        ((StoresMainActivity) TestApp.follow()).onItemClick(null, null, 5);
        BaseListActivity flow = (BaseListActivity) TestApp.follow();
        DocumentSummaryBean doc = (DocumentSummaryBean) ((BaseQuickAdapter) flow.refreshLayout.getRecyclerView().getAdapter()).getItem(0);
        assertEquals("张建国", doc.createUserName);
        assertEquals("已通过", doc.stateName);
        assertEquals(1, doc.detailCount);
    }

    /** 库存 → the warehouse: the goods it holds. */
    private static java.util.List<?> inventory() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        StoresMainActivity menu = (StoresMainActivity) TestApp.follow();
        menu.onItemClick(null, null, 0);
        BaseListActivity list = (BaseListActivity) tapFirstRow(TestApp.follow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return ((BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter()).getData();
    }

    /** Taps the picker's first row (the list posts its first load with a short delay) and opens what it starts. */
    private static Activity tapFirstRow(Activity picker) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((BaseListActivity) picker).refreshLayout.getRecyclerView().getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        return TestApp.follow();
    }

    /** Opens the picker the screen started, taps its row at position and hands its answer back. */
    private static void pick(Activity screen, int position) throws Exception {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request)
                .setup().get();
        TestApp.settle();
        RecyclerView rows = ((BaseListActivity) picker).refreshLayout.getRecyclerView();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        assertNotNull(shadowOf(picker).getResultIntent());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestApp.settle();
    }
}
