package com.garleza.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.compact.paymentcompact.activity.CompactPaymentListActivity;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.home.RouteUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** 合同请款 (menu 2070200): the receipt contracts are listed and open with what is received and their state. */
@RunWith(RobolectricTestRunner.class)
public class CompactPaymentListTest {

    @Test
    public void receiptContractIsListedAndOpens() {
        TestApp.signIn();
        // a receipt and a payment contract of the company, as the contract screens save them
        for (String[] c : new String[][]{{"滨江花园二期养护合同", "0", "90000"}, {"苗木采购合同", "1", "30000"}}) {
            Map<String, Object> contract = ApiParams.baseParams();
            contract.put("contractName", c[0]);
            contract.put("contractType", c[1]);
            contract.put("sumTotal", c[2]);
            RetrofitClient.createService(ApiService.class).postForm(contract, "officeWork/contract/addContract").toBlocking().first();
        }
        Bundle menu = new Bundle();
        menu.putString("menuName", "合同请款");
        menu.putInt("menuId", 2070200);
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), RouteUtils.getWorkRoute(2070200), menu);
        CompactPaymentListActivity list = (CompactPaymentListActivity) TestApp.follow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        BaseQuickAdapter rows = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        int row = -1;
        for (int i = 0; i < rows.getData().size(); i++) {
            String name = ((CompactPaymentListBean) rows.getItem(i)).contractName;
            assertTrue(name, !name.equals("苗木采购合同"));
            if (name.equals("滨江花园二期养护合同")) row = i;
        }
        assertTrue(row >= 0);

        list.onItemClick(rows, null, row);
        Activity info = TestApp.follow();
        assertEquals("收款状态：  未结清", ((TextView) info.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(TestApp.screen(info), TestApp.screen(info).contains("未收金额"));
    }
}
