package com.garleza.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.R;
import com.garleza.materials.activity.AddInvoiceInfoActivity;
import com.garleza.materials.activity.AddOnceOrChargePredictActivity;
import com.garleza.materials.activity.MaterialsSelectActivity;
import com.garleza.payee.PayeeAddActivity;
import com.garleza.payee.PayeeListActivity;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        form.findViewById(R.id.tll_program_name).performClick();
        AddPredictionTest.pick(form, "滨河公园养护工程");

        // the payee: added on the payee screen, then picked
        form.findViewById(R.id.tll_payment).performClick();
        Intent payees = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(PayeeListActivity.class, payees).setup().get();
        TestApp.settle();
        list.findViewById(R.id.fl_add_payee).performClick();
        Intent adding = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity add = Robolectric.buildActivity(PayeeAddActivity.class, adding).setup().get();
        ((TableLinearLayout) add.findViewById(R.id.tll_payee_name)).setRightText("周建材");
        ((TableLinearLayout) add.findViewById(R.id.tll_account_id)).setRightText("6222020200556677");
        ((TableLinearLayout) add.findViewById(R.id.tll_account_bank_name)).setRightText("建设银行");
        ((TableLinearLayout) add.findViewById(R.id.tll_account_sub_bank_name)).setRightText("市南支行");
        ((TitleView) add.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        shadowOf(list).receiveResult(adding, Activity.RESULT_OK, null);
        TestApp.settle();
        TestApp.tapRow(list, "周建材");
        shadowOf(form).receiveResult(payees, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        TestApp.settle();
        assertTrue(((TableLinearLayout) form.findViewById(R.id.tll_payment)).getRightText().startsWith("周建材"));

        // a paper invoice's line: material, its type from the company's list, supplier, amount, photos
        form.findViewById(R.id.tv_add_detail).performClick();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "纸质发票").performClick();
        Intent lineAsked = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).getNextStartedActivity();
        Activity line = Robolectric.buildActivity(AddInvoiceInfoActivity.class, lineAsked).setup().get();
        ((TableLinearLayout) line.findViewById(R.id.tll_material_name)).setRightText("螺纹钢");
        line.findViewById(R.id.tll_material_type).performClick();
        Intent typeAsked = shadowOf(line).getNextStartedActivityForResult().intent;
        MaterialsSelectActivity types = Robolectric.buildActivity(MaterialsSelectActivity.class, typeAsked).setup().get();
        TestApp.settle();
        BaseQuickAdapter rows = (BaseQuickAdapter) types.refreshLayout.getRecyclerView().getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        shadowOf(line).receiveResult(typeAsked, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals("钢材", ((TableLinearLayout) line.findViewById(R.id.tll_material_type)).getRightText());
        ((TableLinearLayout) line.findViewById(R.id.tll_supplier_name)).setRightText("恒通建材");
        ((TableLinearLayout) line.findViewById(R.id.tll_balance)).setRightText("1200");
        ((TakePhotoView) line.findViewById(R.id.tpv_invoice_upload)).addImageData(File.createTempFile("bill", ".jpg").getPath());
        ((TakePhotoView) line.findViewById(R.id.tpv_entity_upload)).addImageData(File.createTempFile("steel", ".jpg").getPath());
        line.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(line) + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(line::isFinishing));
        shadowOf(form).receiveResult(lineAsked, Activity.RESULT_OK, shadowOf(line).getResultIntent());
        TestApp.settle();

        // sent once signed
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertTrue(TestApp.screen(form) + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(form::isFinishing));
        Activity detail = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String shown = TestApp.screen(detail);
        // with its line (the material, its paper invoice and amount), then its flow
        assertTrue(shown, shown.contains("滨河公园养护工程") && shown.contains("¥1200.00") && shown.contains("螺纹钢\n纸质发票\n¥1200.00"));
        View flow = ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter()).getFooterLayout();
        assertTrue(((TextView) flow.findViewById(R.id.tv_apply_user)).getText().toString().startsWith("张建国"));
    }
}
