package com.garleza.supplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.supplier.activity.SupplierMainActivity;
import com.garleza.supplier.activity.SupplierSaveInfoActivity;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.ui.views.TableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The supplier list opened through its route; a supplier saved on the add screen shows up in it. */
@RunWith(RobolectricTestRunner.class)
public class SupplierMainActivityTest {

    @Test
    public void savedSupplierIsListedUnderItsType() {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.startRoute(app, "supplierMain", null);
        SupplierMainActivity list = (SupplierMainActivity) TestApp.follow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(0, adapter.getData().size());

        Intent intent = new Intent(app, SupplierSaveInfoActivity.class);
        intent.putExtra("userAccount", "13900000002");
        intent.putExtra("userName", "李四");
        intent.putExtra("supplierType", "1");
        SupplierSaveInfoActivity add = Robolectric.buildActivity(SupplierSaveInfoActivity.class, intent).setup().get();
        ((TableLinearLayout) add.findViewById(R.id.tll_name)).setRightText("恒达劳务");
        ((TableLinearLayout) add.findViewById(R.id.tll_remark)).setRightText("劳务分包");
        add.findViewById(R.id.tv_save).performClick();
        TestApp.settle();

        assertEquals(true, add.isFinishing());
        assertEquals(1, adapter.getData().size());
        SupplierListBean.SupplierItem item = (SupplierListBean.SupplierItem) adapter.getData().get(0);
        assertEquals("恒达劳务", item.supplierName);
        assertEquals("13900000002", item.supplierTel);
        assertEquals("共1条数据", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
    }
}
