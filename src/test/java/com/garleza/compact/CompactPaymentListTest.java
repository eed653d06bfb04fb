package com.garleza.compact;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garleza.TestApp;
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

/** 合同请款 (menu 2070200): a receipt recorded on a receipt contract, once 李明 agrees, counts in the contract's figures. */
@RunWith(RobolectricTestRunner.class)
public class CompactPaymentListTest {

    @Test
    public void agreedReceiptCountsForTheContract() throws Exception {
        TestApp.signIn();
        contract("滨江花园二期养护合同", "收款合同", "90000");
        Activity info = open("滨江花园二期养护合同");
        info.findViewById(R.id.tv_submit).performClick();
        Activity form = TestApp.follow();
        pick(form, R.id.tll_receipt_type, "工程进度款");
        pick(form, R.id.tll_stage, "款项到账");
        ((TableLinearLayout) form.findViewById(R.id.tll_money)).setRightText("30000");
        File file = File.createTempFile("receipt", ".pdf");
        Files.write(file.toPath(), "收款凭证".getBytes("UTF-8"));
        ((TakeFileListView) form.findViewById(R.id.take_photo_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        assertTrue(TestApp.screen(form), TestApp.waitFor(() -> TestApp.find(TestApp.layout(form.getWindow().getDecorView()), "李明") != null));
        TestApp.reach(form, "提交");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(TestApp.screen(form), form.isFinishing());
        TestApp.follow(); // its detail

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2070200, "张建国");

        TestApp.signIn();
        Activity contract = open("滨江花园二期养护合同");
        String shown = TestApp.screen(contract);
        assertTrue(shown, shown.contains("已收金额：  ¥30000.00") && shown.contains("未收金额：  ¥60000.00"));
        assertTrue(shown, TestApp.find(contract.getWindow().getDecorView(), "款项到账") != null
                && TestApp.find(contract.getWindow().getDecorView(), "已通过") != null);
    }

    /** 合同请款 → the contract's row: its receipts and figures. */
    private static Activity open(String name) {
        Activity list = TestApp.menu(2070200, "合同请款");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(list, name);
        Activity info = TestApp.follow();
        TestApp.layout(info.getWindow().getDecorView());
        return info;
    }

    /** Taps field of form and picks item on the dictionary screen it opens. */
    private static void pick(Activity form, int field, String item) {
        form.findViewById(field).performClick();
        Activity items = TestApp.follow();
        TestApp.tapRow(items, item);
        shadowOf(form).receiveResult(items.getIntent(), shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
    }

    /** A contract the user sends from the office menu's contract form (增补合同审批, menu 2030200): its type picked, belonging to 其他. */
    static void contract(String name, String type, String amount) throws Exception {
        Activity add = TestApp.contractForm(name, "滨江置业", "恒筑建设", type, amount);
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(add), TestApp.waitFor(add::isFinishing));
        TestApp.follow(); // its detail
    }
}
