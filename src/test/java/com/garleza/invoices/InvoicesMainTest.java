package com.garleza.invoices;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.finance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 发票 (its route): a sale invoice made on its form is listed with its tax, opens, and is cancelled (作废) with an approval. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesMainTest {

    @Test
    public void invoiceMadeOnItsFormIsListedAndCancelledWithAnApproval() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "invoicesMain", null);
        Activity main = TestApp.follow();
        ((TitleView) main.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "销售发票").performClick();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_buy_unit)).setRightText("城建公司");
        ((TableLinearLayout) add.findViewById(R.id.tll_sell_unit)).setRightText("园林公司");
        ((TableLinearLayout) add.findViewById(R.id.tll_number)).setRightText("04411920");
        ((SeekBar) add.findViewById(R.id.acs_tax_rate)).setProgress(13);
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("8000");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "发票.jpg");
        Files.write(photo.toPath(), new byte[512]);
        ((TakePhotoView) add.findViewById(R.id.tpv_photo)).addImageData(photo.getAbsolutePath());
        TestApp.settle();
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity sent = TestApp.follow();
        assertTrue(TestApp.screen(add), sent != null && add.isFinishing());
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        assertTrue(TestApp.screen(main), TestApp.waitFor(() -> TestApp.screen(main).contains("8,000.00")
                && TestApp.screen(main).contains("应纳税额(元)：1,040.00")));

        ArrayList<View> found = new ArrayList<>();
        assertTrue(TestApp.waitFor(() -> {
            TestApp.layout(main.findViewById(R.id.recycler)).findViewsWithText(found, "发票金额：8000.00  税额：1040.00", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }));
        View row = found.get(found.size() - 1);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Activity detail = TestApp.follow();
        ((TitleView) detail.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity cancel = TestApp.follow();
        ((EditText) cancel.findViewById(R.id.cee_remark)).setText("发票号码开错");
        cancel.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity cancelled = TestApp.follow();
        assertTrue(TestApp.screen(cancel), cancelled != null && TestApp.waitFor(() -> TestApp.screen(cancelled).contains("发票号码开错")
                && TestApp.screen(cancelled).contains("发票号码：04411920") && TestApp.screen(cancelled).contains("李明")));
    }
}
