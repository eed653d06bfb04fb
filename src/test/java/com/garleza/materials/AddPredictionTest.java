package com.garleza.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.cost.R;
import com.garleza.cost.activity.ApplySignActivity;
import com.garleza.materials.activity.AddPredictionActivity;
import com.garleza.materials.activity.MaterialsSelectActivity;
import com.garleza.materials.model.bean.PredictionUploadBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 材料预报 (成本管理 → 材料 → 预报): the material type is picked from the company's list; a complete forecast goes on to signing. */
@RunWith(RobolectricTestRunner.class)
public class AddPredictionTest {

    @Test
    public void completeForecastGoesToSigning() {
        TestApp.signIn();
        // as CostActivity opens it from its 材料 tab
        Intent open = new Intent().putExtra("type", 1).putExtra("selectDate", "2026-12-14");
        AddPredictionActivity form = Robolectric.buildActivity(AddPredictionActivity.class, open).setup().get();
        fill(form, R.id.tll_program_name, "一号楼");
        fill(form, R.id.tll_supplier_name, "青岛建材");
        form.findViewById(R.id.tll_material_type).performClick();
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).getNextStartedActivity();
        MaterialsSelectActivity types = Robolectric.buildActivity(MaterialsSelectActivity.class, request).setup().get();
        TestApp.settle();
        BaseQuickAdapter rows = (BaseQuickAdapter) types.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(4, rows.getData().size());
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals("钢材", ((TableLinearLayout) form.findViewById(R.id.tll_material_type)).getRightText());
        fill(form, R.id.tll_material_name, "螺纹钢");
        fill(form, R.id.tll_model, "HRB400");
        fill(form, R.id.tll_number, "2.5");
        fill(form, R.id.tll_price, "4");
        // without a photo of the material nothing goes on
        form.findViewById(R.id.tv_submit).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        TestApp.settle();

        ((TakePhotoView) form.findViewById(R.id.tpv_entity_upload)).addImageData("/sdcard/steel.jpg");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Intent sign = shadowOf(form).getNextStartedActivity();
        assertEquals(ApplySignActivity.class.getName(), sign.getComponent().getClassName());
        PredictionUploadBean bean = (PredictionUploadBean) sign.getSerializableExtra("bean");
        assertEquals("一号楼", bean.projectName);
        PredictionUploadBean.DetailListBean detail = bean.detailList.get(0);
        assertEquals("螺纹钢", detail.materialName);
        assertEquals("1", detail.materialType);
        assertEquals("2.5", detail.materialNumber);
        assertEquals("10.0", detail.feeTotal);
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }
}
