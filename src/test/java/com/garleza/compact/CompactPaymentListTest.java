package com.garleza.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.compact.paymentcompact.activity.CompactPaymentListActivity;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** 合同请款 (menu 2070200): the receipt contracts are listed and open with what is received and their state. */
@RunWith(RobolectricTestRunner.class)
public class CompactPaymentListTest {

    @Test
    public void receiptContractIsListedAndOpens() throws Exception {
        TestApp.signIn();
        contract("滨江花园二期养护合同", "收款合同", "90000");
        contract("苗木采购合同", "付款合同", "30000");
        CompactPaymentListActivity list = (CompactPaymentListActivity) TestApp.menu(2070200, "合同请款");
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

    /** A contract the user sends from the office menu's contract form (增补合同审批, menu 2030200): its type picked, belonging to 其他. */
    static void contract(String name, String type, String amount) throws Exception {
        Activity add = TestApp.contractForm(name, "滨江置业", "恒筑建设", type, amount);
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(add), TestApp.waitFor(add::isFinishing));
        TestApp.follow(); // its detail
    }
}
