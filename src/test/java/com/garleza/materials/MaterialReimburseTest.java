package com.garleza.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.CostLedgerTest;
import com.garleza.cost.R;
import com.garleza.materials.activity.AddOnceOrChargePredictActivity;
import com.garleza.ui.views.TableLinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 材料一次性报销 (成本管理 → 材料 → 一次性, menu 3020103): project, payee and a paper-invoice line with its material type picked, signed; it opens in its approval detail with its line. */
@RunWith(RobolectricTestRunner.class)
public class MaterialReimburseTest {

    @Test
    public void reimbursementWithAMaterialLineOpensItsDetail() throws Exception {
        TestApp.signIn();
        AddOnceOrChargePredictActivity form = (AddOnceOrChargePredictActivity) AddPredictionTest.materialForm(1);
        TestApp.tap(TestApp.layout(form.getWindow().getDecorView()), "项目名称");
        AddPredictionTest.pick(form, "滨河公园养护工程");

        // the payee: added on the payee screen, then picked
        TestApp.addPayee(form, R.id.tll_payment, "周建材", "6222020200556677", "建设银行", "市南支行");
        TestApp.settle();
        assertTrue(((TableLinearLayout) form.findViewById(R.id.tll_payment)).getRightText().startsWith("周建材"));

        steelLine(form);

        // sent once signed
        send(form);
        Activity detail = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String shown = TestApp.screen(detail);
        // with its line (the material, its paper invoice and amount), then its flow
        assertTrue(shown, shown.contains("滨河公园养护工程") && shown.contains("¥1200.00") && shown.contains("螺纹钢\n纸质发票\n¥1200.00"));
        View flow = ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter()).getFooterLayout();
        assertTrue(((TextView) flow.findViewById(R.id.tv_apply_user)).getText().toString().startsWith("张建国"));
        // its line opens as the invoice form words it, with both photos, for the sender and for 李明 before he decides
        lineShows(detail);
        // 成本管理's 材料 tab lists it as a one-off claim with its total; its row opens its 报销详情
        listedAndOpens(2, "¥1200.00", "螺纹钢\n纸质发票\n¥1200.00");
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        lineShows(TestApp.fromInbox(3020103, "张建国"));
    }

    /** 机械一次性报销 (成本管理 → 机械 → 一次性, menu 3020112): sent with a machine line, it lists on the 机械 tab, not on 人工, and opens from there. */
    @Test
    public void machineReimbursementListsOnItsTab() throws Exception {
        TestApp.signIn();
        Activity ledger = CostLedgerTest.ledger().get();
        ((TabLayout) ledger.findViewById(R.id.tab)).getTabAt(1).select();
        CostLedgerTest.run();
        ledger.findViewById(R.id.tv_submit).performClick();
        CostLedgerTest.row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), null, 1).performClick();
        Activity form = TestApp.follow();
        TestApp.tap(TestApp.layout(form.getWindow().getDecorView()), "项目名称");
        AddPredictionTest.pick(form, "滨河公园养护工程");
        TestApp.addPayee(form, R.id.tll_payment, "蜀道机械租赁", "6222020200990011", "建设银行", "高新支行");
        Activity line = paperLine(form);
        CostLedgerTest.fill(line, R.id.tll_material_title, "土方开挖台班");
        CostLedgerTest.fill(line, R.id.tll_material_name, "挖掘机");
        CostLedgerTest.fill(line, R.id.tll_supplier_name, "蜀道机械");
        CostLedgerTest.fill(line, R.id.tll_balance, "860");
        saveLine(form, line, "台班发票.jpg", "挖掘机.jpg");
        send(form);

        Activity labour = CostLedgerTest.ledger().get();
        assertFalse(TestApp.screen(labour), TestApp.screen(labour).contains("¥860.00"));
        listedAndOpens(1, "¥860.00", "土方开挖台班\n纸质发票\n¥860.00");
    }

    /** 成本管理's tab lists the sender's one-off claim of this total as 一次性报销; its row opens its 报销详情, which shows the text. */
    private static void listedAndOpens(int tab, String total, String shows) {
        Activity ledger = CostLedgerTest.ledger().get();
        ((TabLayout) ledger.findViewById(R.id.tab)).getTabAt(tab).select();
        CostLedgerTest.run();
        View claim = CostLedgerTest.row(ledger.findViewById(R.id.recycler), total, 0);
        assertTrue(TestApp.screen(ledger), TestApp.find(claim, "一次性报销") != null && TestApp.find(claim, "滨河公园养护工程") != null);
        claim.performClick();
        Activity detail = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.shows(detail, "滨河公园养护工程", total, shows);
    }

    /** 明细详情 of the steel line, opened from its row on the claim's 报销详情: its values under their labels and its two photos. */
    private static void lineShows(Activity detail) {
        TestApp.tapRow(detail, "螺纹钢");
        Activity line = TestApp.follow();
        TestApp.shows(line, "材料名称\n螺纹钢\n材料类型\n钢材\n供应商\n恒通建材\n发票类型\n纸质发票", "报销金额\n¥1200.00", "票据照片", "实物照片");
        assertTrue(TestApp.screen(line), !TestApp.screen(line).contains("materialName") && !TestApp.screen(line).contains("supplierId"));
        TestApp.showsOneSentPhoto(line.findViewById(R.id.gv_bill_upload));
        TestApp.showsOneSentPhoto(line.findViewById(R.id.gv_entity_photo));
    }

    /** 添加明细 on a material cost form: a paper invoice's line of 螺纹钢 (its type from the company's list) from 恒通建材, ¥1200, with its photos. */
    public static void steelLine(Activity form) throws Exception {
        Activity line = paperLine(form);
        // its rows say what they ask for, with no 标题 (a 人工 or 机械 line's)
        TestApp.reach(line, "供应商");
        String rows = TestApp.screen(line);
        assertTrue(rows, rows.contains("材料名称\n(请填写材料名称)\n材料类型\n(请选择材料类型)\n供应商\n(请输入供应商)") && !rows.contains("标题"));
        ((TableLinearLayout) line.findViewById(R.id.tll_material_name)).setRightText("螺纹钢");
        line.findViewById(R.id.tll_material_type).performClick();
        Activity types = TestApp.follow();
        TestApp.tapRow(types, "钢材");
        shadowOf(line).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("钢材", ((TableLinearLayout) line.findViewById(R.id.tll_material_type)).getRightText());
        ((TableLinearLayout) line.findViewById(R.id.tll_supplier_name)).setRightText("恒通建材");
        ((TableLinearLayout) line.findViewById(R.id.tll_balance)).setRightText("1200");
        saveLine(form, line, "钢材发票.jpg", "螺纹钢.jpg");
    }

    /** 添加明细 on a one-off claim form, for a paper invoice: answers the line's form. */
    private static Activity paperLine(Activity form) {
        TestApp.tap(TestApp.layout(form.getWindow().getDecorView()), "添加明细");
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "纸质发票").performClick();
        return TestApp.follow();
    }

    /** The line's bill and its goods photographed with the camera, then 保存: the line goes back to the form. */
    private static void saveLine(Activity form, Activity line, String bill, String goods) throws Exception {
        TestApp.takePhoto(line, line.findViewById(R.id.tpv_invoice_upload), bill);
        TestApp.takePhoto(line, line.findViewById(R.id.tpv_entity_upload), goods);
        TestApp.reach(line, "保存").performClick();
        assertTrue(TestApp.screen(line) + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(line::isFinishing));
        shadowOf(form).receiveResult(line.getIntent(), shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        TestApp.settle();
    }

    /** 提交 on a one-off claim form, signed: it is sent. */
    private static void send(Activity form) {
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertTrue(TestApp.screen(form) + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(form::isFinishing));
    }
}
