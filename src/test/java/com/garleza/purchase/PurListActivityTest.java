package com.garleza.purchase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.activity.PurListActivity;
import com.garleza.purchase.bean.PurPlanListItemBean;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the purchase menu (its route) to "我申请的": the plans the backend holds for the first tab. */
@RunWith(RobolectricTestRunner.class)
public class PurListActivityTest {

    @Test
    public void appliedPlansAreListed() {
        TestApp.signIn();
        Map<String, Object> plan = ApiParams.baseParams();
        plan.put("roleType", 1);
        plan.put("tabState", 1);
        plan.put("itemName", "钢筋");
        plan.put("planStateName", "已报审");
        RetrofitClient.createService(ApiService.class)
                .postForm(plan, "mc/supplychainmanage/purchaseplan/addPurchasePlan").toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "purchaseActMain", null);
        Activity menu = TestApp.follow();
        menu.findViewById(com.garleza.res.R.id.tv_apply).performClick();
        PurListActivity list = (PurListActivity) TestApp.follow();

        BaseQuickAdapter adapter = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("钢筋", ((PurPlanListItemBean) adapter.getItem(0)).itemName);
    }
}
