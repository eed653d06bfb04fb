package com.garleza.datum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.datum.handle.activity.DatumHandleRecordActivity;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 资料办理: a handling added on a project's list is followed up as handled (办理成功, which needs approval); once 李明
 * agrees from his 审批流, the follow-up shows passed and the handling succeeded.
 */
@RunWith(RobolectricTestRunner.class)
public class DatumHandleTest {

    @Test
    public void handlingIsFollowedUpAndItsSuccessApproved() throws Exception {
        TestApp.signIn();
        TestApp.route("datumManagerActMain", "档案").findViewById(R.id.tv_data_deal_with).performClick();
        Activity projects = TestApp.follow();
        android.support.v7.widget.RecyclerView projectRows = ((LoadPullRefreshLayout) projects.findViewById(R.id.refresh)).getRecyclerView();
        TestApp.tapItem(projectRows, TestApp.scrollTo(projectRows, project -> "滨河公园养护工程".equals(((ProjectBean) project).projectName)));
        DatumHandleRecordActivity records = (DatumHandleRecordActivity) TestApp.follow();

        // a new handling: name, type picked from its list, an attachment
        ((TitleView) records.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        Intent toAdd = shadowOf(records).peekNextStartedActivityForResult().intent;
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_datum_name)).setRightText("施工许可证");
        add.findViewById(R.id.tll_datum_type).performClick();
        TestApp.tap(popup(), "报建资料");
        attach(add);
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());
        Activity info = TestApp.follow();
        assertTrue(TestApp.screen(info), TestApp.waitFor(() -> TestApp.screen(info).contains("施工许可证") && TestApp.screen(info).contains("报建资料")));
        shadowOf(records).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestApp.settle();
        String shown = TestApp.screen(records);
        assertTrue(shown, shown.contains("施工许可证") && shown.contains("办理中"));

        // followed up as 办理成功 (需审批), for 李明
        TestApp.tapRow(records, "施工许可证");
        Intent toFollow = shadowOf(records).peekNextStartedActivityForResult().intent;
        Activity follow = TestApp.follow();
        follow.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.tap(popup(), "办理成功需审批");
        Intent toFollowUp = shadowOf(follow).peekNextStartedActivityForResult().intent;
        Activity followUp = TestApp.follow();
        assertTrue(TestApp.screen(followUp), TestApp.waitFor(() -> TestApp.screen(followUp).contains("李明")));
        ((TableLinearLayout) followUp.findViewById(R.id.tll_remark)).setRightText("许可证已取得");
        attach(followUp);
        followUp.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(followUp.isFinishing());
        shadowOf(follow).receiveResult(toFollowUp, shadowOf(followUp).getResultCode(), shadowOf(followUp).getResultIntent());
        TestApp.settle();
        shown = TestApp.screen(follow);
        assertTrue(shown, shown.contains("办理成功") && shown.contains("审批中"));

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n资料办理\n张建国");
        TestApp.agreeFromInbox(3020603, "张建国");

        // passed: the handling and its follow-up show it
        TestApp.signIn();
        // back on the project's list (the follow screen answered RESULT_OK), the handling has succeeded
        shadowOf(records).receiveResult(toFollow, shadowOf(follow).getResultCode(), shadowOf(follow).getResultIntent());
        TestApp.settle();
        shown = TestApp.screen(records);
        assertTrue(shown, shown.contains("施工许可证") && shown.contains("办理成功"));
        // opened again, its follow-up has passed
        TestApp.tapRow(records, "施工许可证");
        TestApp.shows(TestApp.follow(), "已通过");
    }

    private static View popup() {
        return TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    private static void attach(Activity screen) throws Exception {
        File file = File.createTempFile("permit", ".pdf");
        Files.write(file.toPath(), "permit".getBytes());
        FileBean bean = new FileBean();
        bean.setFileUrl(file.getPath());
        bean.setFileName(file.getName());
        bean.setFileSize(file.length());
        ((TakeFileListView) screen.findViewById(R.id.tfv_attach)).setFiles(Collections.singletonList(bean));
    }
}
