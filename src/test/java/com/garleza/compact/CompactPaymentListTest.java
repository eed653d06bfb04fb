package com.garleza.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.compact.paymentcompact.activity.CompactPaymentListActivity;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.home.RouteUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** 合同请款 (menu 2070200): the receipt contracts are listed and open with what is received and their state. */
@RunWith(RobolectricTestRunner.class)
public class CompactPaymentListTest {

    @Test
    public void receiptContractIsListedAndOpens() throws Exception {
        TestApp.signIn();
        contract("滨江花园二期养护合同", 1, "90000");
        contract("苗木采购合同", 0, "30000");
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

    /** A contract the user sends from the office menu's contract form (增补合同审批, menu 2030200): its kind picked (row 0 付款, 1 收款), belonging to 其他. */
    static void contract(String name, int kind, String amount) throws Exception {
        Bundle menu = new Bundle();
        menu.putString("menuName", "增补合同审批");
        menu.putInt("menuId", 2030200);
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), RouteUtils.getWorkRoute(2030200), menu);
        Activity add = TestApp.follow();
        ((EditText) add.findViewById(R.id.et_contract_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_company_name1)).setText("滨江置业");
        ((EditText) add.findViewById(R.id.et_company_name2)).setText("恒筑建设");
        add.findViewById(R.id.tll_contract_type).performClick();
        choose(kind);
        add.findViewById(R.id.tll_belong_object).performClick();
        choose(1);
        ((TableLinearLayout) add.findViewById(R.id.tll_payment_amount)).setRightText(amount);
        File file = File.createTempFile("contract", ".pdf");
        Files.write(file.toPath(), "合同正文".getBytes("UTF-8"));
        ((TakeFileListView) add.findViewById(R.id.take_photo_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(add), TestApp.waitFor(add::isFinishing));
        TestApp.follow(); // its detail
    }

    /** Taps the row of the popup just shown. */
    private static void choose(int row) {
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        TestApp.layout(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        TestApp.settle();
    }
}
