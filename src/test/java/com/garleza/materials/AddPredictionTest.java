package com.garleza.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.R;
import com.garleza.cost.TimeFormTest;
import com.garleza.cost.activity.ApplySignActivity;
import com.garleza.materials.activity.AddPredictionActivity;
import com.garleza.materials.activity.MaterialsSelectActivity;
import com.garleza.materials.model.bean.PredictionUploadBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 材料预报 (成本管理 → 材料 → 预报): the material type is picked from the company's list; a complete forecast goes on to signing. */
@RunWith(RobolectricTestRunner.class)
public class AddPredictionTest {

    @Test
    public void completeForecastGoesToSigning() throws Exception {
        Activity costs = forecast("螺纹钢");
        String shown = TestApp.screen(costs);
        assertTrue(shown, shown.contains("滨河公园养护工程\n材料预报销\n螺纹钢2.5\n恒通建材"));
    }

    /**
     * A forecast's row opens its form, whose 详情 shows what was entered; unsent it is amended; sent, its data is corrected (数量 with a reason)
     * for its approver 李明, who agrees from his 审批流: the ledger then lists the new figure.
     */
    @Test
    @Config(shadows = TimeFormTest.DrawnWebView.class)
    public void sentForecastIsCorrectedWithApproval() throws Exception {
        Activity costs = forecast("盘螺");
        TestApp.tap(costs.findViewById(R.id.recycler), "盘螺2.5");
        Activity share = TestApp.follow();
        WebView web = TestApp.find(share.getWindow().getDecorView(), WebView.class);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/index.html");
        TestApp.settle();
        more(share, "详情");
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("滨河公园养护工程") && shown.contains("恒通建材") && shown.contains("钢材") && shown.contains("盘螺")
                && shown.contains("2.5") && shown.contains("¥10.00"));

        // unsent, it is amended (修改: 单价 4 → 5) and its form shows the new figures
        more(share, "修改");
        Activity amend = TestApp.follow();
        fill(amend, R.id.tll_price, "5");
        TestApp.tap(amend.getWindow().getDecorView(), "保存");
        TestApp.settle();
        shadowOf(share).receiveResult(amend.getIntent(), shadowOf(amend).getResultCode(), shadowOf(amend).getResultIntent());
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/index.html");
        TestApp.settle();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"盘螺\"") && js.contains("\"5.00\"") && js.contains("\"12.50\""));

        share.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        more(share, "数据修正");
        Activity correct = TestApp.follow();
        RecyclerView flow = correct.findViewById(R.id.recyclerView_flow);
        assertTrue(TestApp.screen(correct), TestApp.waitFor(() -> GsonUtils.toJson(((BaseQuickAdapter) flow.getAdapter()).getData()).contains("李明")));
        fill(correct, R.id.tll_number, "3");
        ((EditText) correct.findViewById(R.id.cee_remark)).setText("按进场数量");
        TestApp.tap(correct.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity approval = TestApp.follow();
        shown = TestApp.screen(approval);
        assertTrue(shown, shown.contains("合计费用：¥12.50") && shown.contains("合计费用：¥15.00") && shown.contains("按进场数量"));

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        // it waits in his 审批流 as 数据修正 with the sheet's name
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n数据修正\n滨河公园养护工程\n张建国");
        approval = TestApp.agreeFromInbox(3020105, "张建国");
        shown = TestApp.screen(approval);
        assertTrue(shown, shown.contains("合计费用：¥15.00") && shown.contains("按进场数量"));
        // its 修正前 and 修正后 open the forecast as it stood and with the corrected figures
        for (String[] side : new String[][]{{"修正前", "2.5", "¥12.50"}, {"修正后", "3", "¥15.00"}}) {
            TestApp.tap(approval.getWindow().getDecorView(), side[0]);
            shown = TestApp.screen(TestApp.follow());
            assertTrue(shown, shown.contains("材料预测详情") && shown.contains("盘螺\n数量\n" + side[1]) && shown.contains("费用合计\n" + side[2] + "\n"));
        }
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "costBaseCost", null);
        Activity ledger = TestApp.follow();
        ((TabLayout) ledger.findViewById(R.id.tab)).getTabAt(2).select();
        TestApp.settle();
        shown = TestApp.screen(toList(ledger));
        assertTrue(shown, shown.contains("盘螺3\n恒通建材") && !shown.contains("盘螺2.5"));
    }

    /** 成本管理 → 材料 tab → its add button → the kind at that place of its popup (0 材料预报, 1 一次性); answers the form. */
    public static Activity materialForm(int kind) {
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.startRoute(app, "costBaseCost", null);
        Activity ledger = TestApp.follow();
        ((TabLayout) ledger.findViewById(R.id.tab)).getTabAt(2).select();
        TestApp.settle();
        ledger.findViewById(R.id.tv_submit).performClick();
        RecyclerView kinds = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        TestApp.layout(kinds);
        kinds.findViewHolderForAdapterPosition(kind).itemView.performClick();
        return TestApp.follow();
    }

    /** The ledger's 材料 tab after a forecast of this material (2.5 at 4 from 恒通建材, for 滨河公园养护工程) was made and signed. */
    private static Activity forecast(String material) throws Exception {
        TestApp.signIn();
        com.garleza.cost.CostLedgerTest.supplier("13800000009", "恒通建材", 2);
        AddPredictionActivity form = (AddPredictionActivity) materialForm(0);
        form.findViewById(R.id.tll_program_name).performClick();
        pick(form, "滨河公园养护工程");
        form.findViewById(R.id.tll_supplier_name).performClick();
        pick(form, "恒通建材");
        form.findViewById(R.id.tll_material_type).performClick();
        MaterialsSelectActivity types = (MaterialsSelectActivity) TestApp.follow();
        BaseQuickAdapter rows = (BaseQuickAdapter) types.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(4, rows.getData().size());
        TestApp.tapRow(types, "钢材");
        shadowOf(form).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("钢材", ((TableLinearLayout) form.findViewById(R.id.tll_material_type)).getRightText());
        fill(form, R.id.tll_material_name, material);
        fill(form, R.id.tll_model, "HRB400");
        fill(form, R.id.tll_number, "2.5");
        fill(form, R.id.tll_price, "4");
        // without a photo of the material nothing goes on
        TestApp.tap(form.getWindow().getDecorView(), "保存");
        assertNull(shadowOf(form).getNextStartedActivity());
        TestApp.settle();

        ((TakePhotoView) form.findViewById(R.id.tpv_entity_upload)).addImageData("/sdcard/steel.jpg");
        TestApp.tap(form.getWindow().getDecorView(), "保存");
        TestApp.settle();
        Intent sign = shadowOf(form).getNextStartedActivity();
        assertEquals(ApplySignActivity.class.getName(), sign.getComponent().getClassName());
        PredictionUploadBean bean = (PredictionUploadBean) sign.getSerializableExtra("bean");
        assertEquals("滨河公园养护工程", bean.projectName);
        PredictionUploadBean.DetailListBean detail = bean.detailList.get(0);
        assertEquals(material, detail.materialName);
        assertEquals("恒通建材", detail.supplierName);
        assertEquals("1", detail.materialType);
        assertEquals("2.5", detail.materialNumber);
        assertEquals("10.0", detail.feeTotal);

        // signed, the forecast is sent and lists in the ledger's 材料 tab with what was entered
        Robolectric.buildActivity(ApplySignActivity.class, sign).setup();
        TestApp.sign(ShadowDialog.getLatestDialog());
        TestApp.follow();
        Activity costs = TestApp.follow();
        ((TabLayout) costs.findViewById(R.id.tab)).getTabAt(2).select();
        TestApp.settle();
        return toList(costs);
    }

    /** The ledger scrolled down past its day's calendar to its list, as the user does. */
    private static Activity toList(Activity ledger) {
        TestApp.fit(ledger.getWindow().getDecorView());
        TestApp.find(ledger.getWindow().getDecorView(), android.widget.ScrollView.class).scrollTo(0, ledger.findViewById(R.id.recycler).getTop());
        TestApp.fit(ledger.getWindow().getDecorView());
        return ledger;
    }

    /** The form page's more button (its title's right image), then the entry of its menu. */
    private static void more(Activity share, String entry) {
        TestApp.find(share.getWindow().getDecorView(), TitleView.class).getRightImageView().performClick();
        TestApp.tap(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), entry);
        TestApp.settle();
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }

    /** Opens the picker the form started, taps the row showing text and hands its answer back. */
    public static void pick(Activity form, String text) throws Exception {
        Activity picker = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(picker, text);
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }
}
