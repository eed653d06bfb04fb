package com.garleza.completion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.completion.activity.CompletionAddedRecordActivity;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The completion records of a project chosen on the route's project list: a record added there is listed and archived. */
@RunWith(RobolectricTestRunner.class)
public class CompletionTest {

    @Test
    public void addedAcceptanceRecordIsListed() throws Exception {
        TestApp.signIn();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_completion_main", null);
        Activity projects = TestApp.follow();
        // scrolled down (loading more) until its row is there, and tapped
        android.support.v7.widget.RecyclerView list = ((LoadPullRefreshLayout) projects.findViewById(R.id.refresh)).getRecyclerView();
        TestApp.tapItem(list, TestApp.scrollTo(list, project -> "城南安置房".equals(((ProjectBean) project).projectName)));
        Activity records = TestApp.follow();

        // the add button offers the kinds of record; the acceptance record is chosen
        ((TitleView) records.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        ArrayList<View> items = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(items, "验收节点记录", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        CompletionAddedRecordActivity add = (CompletionAddedRecordActivity) TestApp.follow();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "会签记录.jpg");
        Files.write(photo.toPath(), new byte[512]);
        ((TableLinearLayout) add.findViewById(R.id.tll_completion_name)).setRightText("主体结构验收");
        ((TableLinearLayout) add.findViewById(R.id.tll_completion_date)).setRightText("2026-12-10");
        ((TableLinearLayout) add.findViewById(R.id.tll_completion_unit)).setRightText("滨江监理公司");
        ((TakePhotoView) add.findViewById(R.id.tpv_img)).addImageData(photo.getAbsolutePath());
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        // back on the record list
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(records);
        TestApp.settle();
        String shown = TestApp.screen(records);
        assertTrue(shown, shown.contains("主体结构验收"));

        // opened, it is archived directly: it no longer is under way
        TestApp.tapRow(records, "主体结构验收");
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("进行中"));
        ((TitleView) detail.findViewById(R.id.titleView)).getRightTextView().performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        assertTrue(TestApp.screen(detail), TestApp.waitFor(() -> TestApp.screen(detail).contains("已归档")));
    }
}
