package com.garleza.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 合同清单 (menu 2070100) → 收款 → a receipt contract's row: a settlement applied for lists with what it differs from the contract, settling it (结算中); once 李明 agrees, it has passed and the contract is settled (结算成功) for its money, no more to be settled. */
@RunWith(RobolectricTestRunner.class)
public class CompactClearTest {

    @Test
    public void appliedSettlementIsListedForTheContract() throws Exception {
        TestApp.signIn();
        CompactPaymentListTest.contract("临港仓储结算合同", "收款合同", "260000");

        TestApp.menu(2070100, "合同清单").findViewById(R.id.tv_receipt).performClick();
        TestApp.tapRow(TestApp.follow(), "临港仓储结算合同");
        Activity info = TestApp.follow();
        assertEquals("临港仓储结算合同", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("合同发起人：  张建国", ((TextView) info.findViewById(R.id.tv_create_user)).getText().toString());

        info.findViewById(R.id.tv_submit).performClick();
        Activity apply = TestApp.follow();
        ((TableLinearLayout) apply.findViewById(R.id.tll_payment_amount)).setRightText("251300");
        ((TableLinearLayout) apply.findViewById(R.id.tll_remark)).setRightText("按实结算");
        File file = File.createTempFile("settlement", ".pdf");
        Files.write(file.toPath(), "结算书".getBytes("UTF-8"));
        ((TakeFileListView) apply.findViewById(R.id.take_photo_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        apply.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(apply), apply.isFinishing());
        TestApp.follow(); // its detail

        shadowOf(info).receiveResult(apply.getIntent(), shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        TestApp.settle();
        TestApp.layout(info.getWindow().getDecorView());
        String shown = TestApp.screen(info);
        assertTrue(shown, shown.contains("结算金额：¥251300.00") && shown.contains("差额：¥8700.00") && shown.contains("结算状态：  结算中"));

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2070100, "张建国");
        TestApp.signIn();
        TestApp.menu(2070100, "合同清单").findViewById(R.id.tv_receipt).performClick();
        TestApp.tapRow(TestApp.follow(), "临港仓储结算合同");
        Activity settled = TestApp.follow();
        TestApp.shows(settled, "结算状态：  结算成功", "结算金额：  ¥251300.00");
        assertTrue(TestApp.screen(settled), TestApp.find(settled.getWindow().getDecorView(), "结算成功") != null); // the settlement's row
        settled.findViewById(R.id.tv_submit).performClick();
        assertEquals("合同已结算完成，无法申请结算", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TestApp.tapRow(settled, "结算金额：¥251300.00");
        Activity settlement = TestApp.follow();
        TestApp.shows(settlement, "按实结算", "已通过");
        assertEquals("临港仓储结算合同", ((TextView) settlement.findViewById(R.id.tv_contract_name)).getText().toString());
    }
}
