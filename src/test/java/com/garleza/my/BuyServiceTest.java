package com.garleza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.my.companyapproval.activity.AddUseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 立即开通 (control tab): buying the service for 8 people, paying it, the order listed as paid, and more seats added (counted once paid). */
@RunWith(RobolectricTestRunner.class)
public class BuyServiceTest {

    @After
    public void unpaid() {
        TestApp.backend().setCompanyPaid("1", false);
        TestApp.backend().setCompanyLapsed("1", false);
    }

    private static MainActivity home(int tab) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(tab).select();
        TestApp.settle();
        return home;
    }

    /** Taps the control tab's bottom word (立即开通 or 立即续费, which it must show); answers the buy form. */
    private static Activity buyForm(String word) {
        TestApp.signIn();
        TextView bar = home(MainActivity.PAGE_CONTROL).findViewById(com.garleza.home.R.id.tv_text);
        Spanned text = (Spanned) bar.getText();
        assertTrue(text.toString(), text.toString().contains(word));
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(bar);
        return TestApp.follow();
    }

    /** Buys the service for 8 people from the control tab's 立即开通; answers the order's confirmation screen. */
    private static Activity buyForEight() {
        Activity form = buyForm("立即开通");
        assertNotNull(TestApp.screen(form), TestApp.find(form.findViewById(R.id.titleView), "购买服务"));
        String shown = TestApp.screen(form);
        assertTrue(shown, shown.contains("专业版（1年）") && shown.contains("当前公司已有3名员工"));
        ((TextView) form.findViewById(R.id.et_buy_num)).setText("8");
        assertTrue(TestApp.screen(form), TestApp.screen(form).matches("(?s).*\n开始时间\n\\d{4}-\\d{2}-\\d{2}\n结束时间\n\\d{4}-\\d{2}-\\d{2}\n总金额\n¥2,?880\\.00\n.*"));
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        TestApp.settle();
        return TestApp.follow();
    }

    private static void pay(Activity order) {
        TestApp.tap(order.getWindow().getDecorView(), "支付");
        TestApp.settle();
        DialogFragment dialog = (DialogFragment) order.getFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.pay_tv_pay).performClick();
        TestApp.settle();
    }

    @Test
    public void serviceIsOrderedForTheSeatsAtItsPrice() {
        Activity order = buyForEight();
        String shown = TestApp.screen(order);
        assertTrue(shown, shown.contains("专业版（1年）") && shown.contains("2880.00"));
        assertTrue(shown, shown.contains("\n购买人数\n8人\n") && shown.matches("(?s).*\n生效时间\n\\d{4}-\\d{2}-\\d{2}\n订单号\n\\w+\n.*"));
    }

    @Test
    public void paidOrderIsListedAndMoreSeatsAreBought() {
        Activity order = buyForEight();
        TestApp.backend().setCompanyPaid("1", true);
        pay(order);
        assertTrue(order.isFinishing());

        home(MainActivity.PAGE_ACCOUNT).findViewById(com.garleza.home.R.id.rl_company).performClick();
        Activity company = TestApp.follow();
        TestApp.tap(company.getWindow().getDecorView(), "订单列表");
        Activity orders = TestApp.follow();
        String listed = TestApp.screen(orders);
        assertTrue(listed, listed.contains("专业版（1年）") && listed.contains("已支付"));

        TestApp.tap(company.getWindow().getDecorView(), "增购");
        TestApp.settle();
        AddUseActivity seats = (AddUseActivity) TestApp.follow();
        int bought = Integer.parseInt(((TextView) seats.findViewById(R.id.tv_now_buynum)).getText().toString());
        assertTrue(String.valueOf(bought), bought >= 8);
        ((TextView) seats.findViewById(R.id.et_addnum)).setText("5");
        TestApp.shows(seats, "当前服务\n专业版（1年）\n", "当前购买人数\n" + bought + "\n", "增购时长\n今日至", "总金额\n¥");
        TestApp.tap(seats.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity added = TestApp.follow();
        assertTrue(TestApp.screen(added), TestApp.screen(added).contains("专业版（1年）"));
        // left unpaid, the 增购's seats are not counted: 增购 again shows the seats bought before
        added.onBackPressed();
        seats.onBackPressed();
        TestApp.tap(company.getWindow().getDecorView(), "增购");
        TestApp.settle();
        seats = (AddUseActivity) TestApp.follow();
        assertEquals(String.valueOf(bought), ((TextView) seats.findViewById(R.id.tv_now_buynum)).getText().toString());
    }

    @Test
    public void lapsedServiceIsRenewedForTheStaff() {
        Activity order = buyForEight();
        TestApp.backend().setCompanyPaid("1", true);
        pay(order);
        TestApp.backend().setCompanyPaid("1", false);
        TestApp.backend().setCompanyLapsed("1", true);

        Activity form = buyForm("立即续费");
        String shown = TestApp.screen(form);
        assertTrue(shown, shown.contains("专业版（1年）") && shown.contains("1080.00"));
        form.findViewById(R.id.tv_buysubmit).performClick();
        TestApp.settle();
        String renewal = TestApp.screen(TestApp.follow());
        assertTrue(renewal, renewal.contains("专业版（1年）") && renewal.contains("1080.00"));
    }
}
