package com.garleza.smallforecastproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.base.util.RouterUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project small funds (项目管理): a record made through 记一笔 for a picked project waits under that project. */
@RunWith(RobolectricTestRunner.class)
public class ForecastMainTest {

    @Test
    public void recordForAPickedProjectWaitsUnderIt() throws Exception {
        TestApp.signIn();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "forecastProjectMain", null);
        Activity main = TestApp.follow();
        ((TitleView) main.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity add = TestApp.follow();

        add.findViewById(R.id.tll_project).performClick();
        Activity projects = TestApp.follow();
        RecyclerView rows = (RecyclerView) TestApp.layout(((LoadPullRefreshLayout) projects.findViewById(R.id.refresh)).getRecyclerView());
        ((View) TestApp.find(rows, "城南安置房").getParent()).performClick();
        shadowOf(add).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        add.findViewById(R.id.tll_category).performClick();
        TestApp.settle();
        TestApp.find(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "差旅费").performClick();
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("128.5");
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "车票.jpg");
        Files.write(receipt.toPath(), new byte[512]);
        ((TakePhotoView) add.findViewById(R.id.tpv_paper_entity_upload)).addImageData(receipt.getAbsolutePath());
        TestApp.settle();
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(add), add.isFinishing());
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);

        assertTrue(TestApp.screen(main), TestApp.waitFor(() -> TestApp.screen(main).contains("城南安置房") && TestApp.screen(main).contains("128.50")));
    }
}
