package com.garleza.businessspend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.finance.R;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.presenter.MenuPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 经营统计 (statisticsBusinessSpend, as the statistics menu 5000102 opens it): a receipt sent on the 付款 form and
 * passed by 李明 raises the year's other income and total income by its amount; 详情 lists it under 其他收款.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSpendTest {

    private static Activity open(int menuId, String menuName) {
        MenuListBean menu = new MenuListBean();
        menu.menuId = menuId;
        menu.menuName = menuName;
        new MenuPresenter().openMenu(menu, Robolectric.buildActivity(Activity.class).setup().get());
        return TestApp.follow();
    }

    private static Activity spend() {
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "statisticsBusinessSpend");
        Activity spend = TestApp.follow();
        TestApp.waitFor(() -> spend.findViewById(R.id.tv_bill_detail).hasOnClickListeners());
        return spend;
    }

    /** A figure of the screen: the money of a block (its "billMoney" text, grouped by thousands). */
    private static double figure(Activity screen, int block) {
        return Double.parseDouble(((TextView) screen.findViewById(block).findViewWithTag("billMoney")).getText().toString().replace(",", ""));
    }

    /** Taps the row showing text in the lists of screen. */
    private static void tap(Activity screen, String text) {
        View[] row = new View[1];
        assertTrue(TestApp.screen(screen), TestApp.waitFor(() -> (row[0] = TestApp.find(TestApp.layout(screen.getWindow().getDecorView()), text)) != null));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        row[0].performClick();
    }

    @Test
    public void passedReceiptCountsInTheYearsIncome() throws Exception {
        TestApp.signIn();
        Activity spend = spend();
        double income = figure(spend, R.id.ll_bill_1), other = figure(spend, R.id.ll_bill_7);

        Activity form = open(2040500, "付款");
        ((TableLinearLayout) form.findViewById(R.id.tll_title)).setRightText("二号楼进度款");
        form.findViewById(R.id.tll_part).performClick();
        TestApp.settle();
        TestApp.find(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "其他").performClick();
        ((TableLinearLayout) form.findViewById(R.id.tll_payer)).setRightText("城建集团");
        ((TableLinearLayout) form.findViewById(R.id.tll_money)).setRightText("4200");
        File proof = new File(RuntimeEnvironment.getApplication().getCacheDir(), "收款凭证.jpg");
        Files.write(proof.toPath(), new byte[512]);
        ((TakePhotoView) form.findViewById(R.id.take_photo_prove)).addImageData(proof.getAbsolutePath());
        assertTrue(TestApp.waitFor(() -> TestApp.find(TestApp.layout(form.getWindow().getDecorView()), "李明") != null));
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertTrue(TestApp.follow() != null);

        // 李明 passes it from his 审批流 inbox, signing
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2040500, "张建国");

        TestApp.signIn();
        spend = spend();
        assertEquals(income + 4200, figure(spend, R.id.ll_bill_1), 0.001);
        assertEquals(other + 4200, figure(spend, R.id.ll_bill_7), 0.001);
        spend.findViewById(R.id.tv_bill_detail).performClick();
        Activity stat = TestApp.follow();
        TestApp.waitFor(() -> TestApp.find(TestApp.layout(stat.getWindow().getDecorView()), "其他收款") != null);
        tap(stat, "其他收款");
        Activity records = TestApp.follow();
        assertTrue(TestApp.screen(records), TestApp.waitFor(() -> TestApp.find(TestApp.layout(records.getWindow().getDecorView()), "二号楼进度款") != null));
    }
}
