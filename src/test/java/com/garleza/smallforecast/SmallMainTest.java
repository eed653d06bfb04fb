package com.garleza.smallforecast;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Small funds (小额资金): two records made through 记一笔, each of a kind picked on the form, list with their total and are claimed for approval. */
@RunWith(RobolectricTestRunner.class)
public class SmallMainTest {

    private static void record(Activity main, String kind, String money) throws Exception {
        ((TitleView) main.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.sendSmallFundRecord(main, TestApp.follow(), kind, money);
    }

    @Test
    public void recordsMadeThroughTheFormListWithTheirTotal() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "smallActMain", null);
        Activity main = TestApp.follow();
        record(main, "餐费", "30");
        record(main, "交通费", "45.5");
        assertTrue(TestApp.screen(main), TestApp.waitFor(() -> TestApp.screen(main).contains("合计金额：¥75.50")));
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("餐费") && screen.contains("交通费"));

        // the records are claimed together, titled and signed, and wait for approval
        main.findViewById(R.id.tv_total_reimburse).performClick();
        Activity claim = TestApp.follow();
        ((TableLinearLayout) claim.findViewById(R.id.tll_title)).setRightText("十二月差旅报销");
        // its approver comes from the flow rule
        assertTrue(TestApp.screen(claim), TestApp.waitFor(() -> TestApp.screen(claim).contains("李明")));
        claim.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(claim), detail != null);
        assertTrue(TestApp.screen(detail), TestApp.waitFor(() -> TestApp.screen(detail).contains("十二月差旅报销") && TestApp.screen(detail).contains("审批中")));
    }
}
