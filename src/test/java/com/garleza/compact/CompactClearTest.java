package com.garleza.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.compact.clearcompact.activity.CompactClearApplyActivity;
import com.garleza.compact.clearcompact.activity.CompactClearInfoActivity;
import com.garleza.compact.clearcompact.activity.CompactClearListActivity;
import com.garleza.compact.clearcompact.bean.ClearSettlementBean;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A receipt contract, reached through the settlement route, gets a settlement applied for, which its record list then shows. */
@RunWith(RobolectricTestRunner.class)
public class CompactClearTest {

    @Test
    public void appliedSettlementIsListedForTheContract() throws Exception {
        TestApp.signIn();
        CompactPaymentListTest.contract("滨海花园绿化合同", "收款合同", "500000");

        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.startRoute(app, "compactClearMain", null);
        TestApp.follow().findViewById(R.id.tv_receipt).performClick();
        CompactClearListActivity list = (CompactClearListActivity) TestApp.follow();
        RecyclerView contracts = list.refreshLayout.getRecyclerView();
        java.util.List<?> rows = ((BaseQuickAdapter) contracts.getAdapter()).getData();
        int row = 0;
        while (!"滨海花园绿化合同".equals(((CompactPaymentListBean) rows.get(row)).contractName)) row++;
        assertEquals("500000.00", ((CompactPaymentListBean) rows.get(row)).noPayTotal);
        list.onItemClick((BaseQuickAdapter) contracts.getAdapter(), null, row);
        CompactClearInfoActivity info = (CompactClearInfoActivity) TestApp.follow();
        assertEquals("滨海花园绿化合同", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("合同发起人：  张建国", ((TextView) info.findViewById(R.id.tv_create_user)).getText().toString());

        info.findViewById(R.id.tv_submit).performClick();
        CompactClearApplyActivity apply = (CompactClearApplyActivity) TestApp.follow();
        ((TableLinearLayout) apply.findViewById(R.id.tll_payment_amount)).setRightText("480000");
        ((TableLinearLayout) apply.findViewById(R.id.tll_remark)).setRightText("按实结算");
        File file = File.createTempFile("settlement", ".pdf");
        Files.write(file.toPath(), "结算书".getBytes("UTF-8"));
        ((TakeFileListView) apply.findViewById(R.id.take_photo_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        apply.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(apply.isFinishing());

        shadowOf(info).receiveResult(apply.getIntent(), Activity.RESULT_OK, null);
        TestApp.settle();
        BaseQuickAdapter settlements = (BaseQuickAdapter) info.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(1, settlements.getData().size());
        assertEquals("480000", ((ClearSettlementBean) settlements.getData().get(0)).settlementMoney);
        assertEquals("20000.00", ((ClearSettlementBean) settlements.getData().get(0)).difference);
    }
}
