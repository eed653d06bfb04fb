package com.garleza.smallforecast;


import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Small funds (小额资金, menu 2040600): two records made through 记一笔, each of a kind picked on the form, list with their
 * total and are claimed together, signed; the claim shows its money, applicant and records, they list under 已报销, and the
 * claim passes once 李明 agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallMainTest {

    private static void record(Activity main, String kind, String money) throws Exception {
        ((TitleView) main.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.sendSmallFundRecord(main, TestApp.follow(), kind, money);
    }

    @Test
    public void claimShowsItsMoneyAndPassesOnceAgreed() throws Exception {
        TestApp.signIn();
        Activity main = TestApp.menu(2040600, "小额资金");
        record(main, "办公费", "88.8");
        record(main, "交通费", "23");
        TestApp.shows(main, "合计金额：¥111.80", "办公费", "交通费");

        main.findViewById(R.id.tv_total_reimburse).performClick();
        Activity claim = TestApp.follow();
        ((TableLinearLayout) claim.findViewById(R.id.tll_title)).setRightText("十二月办公报销");
        // its approver comes from the flow rule
        TestApp.shows(claim, "李明");
        claim.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        Activity detail = TestApp.follow();
        TestApp.shows(detail, "十二月办公报销", "¥111.80", "办公费", "交通费");
        TestApp.shows(detail, "张建国", "审批中");
        // 已报销 lists the records the claim took, once its page slid over and drew
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 2; i++) main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        TestApp.shows(main, "¥88.80", "¥23.00");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2040600, "张建国");
        TestApp.signIn();
        TestApp.shows(TestApp.fromMyApplications(2040600, detail.getIntent().getStringExtra("ID")), "已通过");
    }
}
