package com.garleza.material;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.material.activity.MaterialManageMainActivity;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The materials screen opened through its route lists the company's warehouses the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class MaterialManageMainActivityTest {

    @Test
    public void warehousesOfTheCompanyAreListed() {
        TestApp.signIn();
        Map<String, Object> warehouse = ApiParams.baseParams();
        warehouse.put("chattelWarehouseName", "一号仓库");
        RetrofitClient.createService(ApiService.class)
                .postForm(warehouse, "mc/resourcesManage/chattelWarehouse/addChattelWarehouse").toBlocking().first();

        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.startRoute(app, "cost_act_material_manager", null);
        MaterialManageMainActivity screen = (MaterialManageMainActivity) TestApp.follow();

        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("一号仓库", ((WarehouseListBean.WarehouseBean) adapter.getItem(1)).chattelWarehouseName);
    }
}
