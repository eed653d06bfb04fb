package com.garleza.storesmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.storesmanager.activity.StoresMainActivity;
import com.garleza.storesmanager.activity.StoresSelectStockpileActivity;
import com.garleza.storesmanager.bean.StoresStockpileBean;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock menu (its route): "库存" opens the warehouse picker listing the company's warehouses. */
@RunWith(RobolectricTestRunner.class)
public class StoresSelectStockpileActivityTest {

    @Test
    public void stockMenuListsWarehouses() {
        TestApp.signIn();
        Map<String, Object> warehouse = ApiParams.baseParams();
        warehouse.put("warehouseName", "东区仓库");
        warehouse.put("warehouseType", 1);
        RetrofitClient.createService(ApiService.class)
                .postForm(warehouse, "mc/resourcesmanage/chattel/addChattelRealWarehouse").toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "STORES_MANAGER_MAIN", null);
        StoresMainActivity menu = (StoresMainActivity) TestApp.follow();
        menu.onItemClick(null, null, 0);
        StoresSelectStockpileActivity picker = (StoresSelectStockpileActivity) TestApp.follow();
        // the search list posts its first load with a short delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();

        BaseQuickAdapter adapter = (BaseQuickAdapter) picker.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("东区仓库", ((StoresStockpileBean) adapter.getItem(0)).warehouseName);
    }
}
