package com.garleza.paymentrequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 付款申请 (menu 2040300): a payment filled in on the form, its payee added on the payee screen and its material supplier
 * picked, counts in 付款统计 and opens from there with its payee; 李明, its last approver, agrees with the amount and it is
 * then 已通过, and the supplier's panel counts it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStatisticsTest {

    /** 统计 of the payment form: the row showing title opened; returns its detail. */
    private static Activity openFromStatistics(Activity form, String title) {
        ((TitleView) form.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity statistics = TestApp.follow();
        // the list loads a moment after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(statistics, title);
        return TestApp.follow();
    }

    /** 供应商 of the payment form: the kind picked in its popup, then the supplier on the list of that kind it opens. */
    private static void supplier(Activity form, String kind, String name) {
        TestApp.pick(form.findViewById(R.id.tll_supplier), kind);
        Activity list = TestApp.follow();
        // the list loads a moment after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(list, name);
        shadowOf(form).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        TestApp.settle();
    }

    @Test
    public void paymentOpensFromTheStatisticsAndPassesOnceAgreed() throws Exception {
        TestApp.signIn();
        // the material supplier comes from 供应商管理
        com.garleza.cost.CostLedgerTest.supplier("13800000009", "恒通建材", 2);
        Activity form = TestApp.menu(2040300, "付款申请");
        ((TableLinearLayout) form.findViewById(R.id.tll_title)).setRightText("钢材款");
        // the total typed, then its first digit selected and typed over
        TableLinearLayout total = form.findViewById(R.id.tll_total);
        total.setRightText("7650.50");
        ((android.widget.EditText) total.getRightView()).getText().replace(0, 1, "8");
        TestApp.pick(form.findViewById(R.id.tll_part), "其他");
        supplier(form, "材料供应商", "恒通建材");
        form.findViewById(R.id.tll_payment_time).performClick();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // the payee is added on the payee screen and picked there
        TestApp.addPayee(form, R.id.tll_payee, "宏达钢材", "6222020200119988", "工商银行", "深圳分行");

        File proof = new File(RuntimeEnvironment.getApplication().getCacheDir(), "付款凭证.jpg");
        Files.write(proof.toPath(), new byte[512]);
        ((TakePhotoView) form.findViewById(R.id.take_photo_prove)).addImageData(proof.getAbsolutePath());
        TestApp.settle();
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        Dialog sign = ShadowDialog.getLatestDialog();
        TestApp.sign(sign);
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(form), detail != null && TestApp.screen(detail).contains("钢材款"));

        TestApp.shows(openFromStatistics(form, "钢材款"), "钢材款", "¥8650.50", "宏达钢材", "6222020200119988");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity approval = TestApp.agreeFromInbox(2040300, "张建国");
        assertTrue(TestApp.screen(approval), ((TextView) approval.findViewById(R.id.et_fund)).getText().toString().startsWith("8650.5"));
        TestApp.signIn();
        // picked again, 恒通建材's panel counts what the passed payment paid it (its material forecasts carry no cost)
        Activity again = TestApp.menu(2040300, "付款申请");
        supplier(again, "材料供应商", "恒通建材");
        // scrolled down to the supplier's panel, under the photos
        TestApp.fit(again.getWindow().getDecorView());
        TestApp.find(again.getWindow().getDecorView(), ScrollView.class).scrollTo(0, again.findViewById(R.id.ll_supplier_info).getTop());
        TestApp.shows(again, "累计到场金额（元）\n¥0.00", "累计支付金额（元）\n¥8650.50", "剩余可付（元）\n¥-8650.50");
        TestApp.shows(openFromStatistics(again, "钢材款"), "已通过");
    }

    /** 付款 (menu 2040500, the receipt form): a receipt typed in, its owner picked, proved and signed opens in its detail. */
    @Test
    public void receiptFilledOnTheFormOpensItsDetail() throws Exception {
        TestApp.signIn();
        Activity detail = TestApp.sendReceipt("一号楼进度款", "城建集团", "5600");
        assertTrue(detail != null);
        TestApp.waitFor(() -> TestApp.screen(detail).contains("城建集团"));
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("一号楼进度款") && screen.contains("城建集团") && screen.contains("5600"));
    }
}
