package com.garleza.greencure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The green care opened through its route: the manager of a project writes today's care log, and it is listed. */
@RunWith(RobolectricTestRunner.class)
public class GreenMainActivityTest {

    @Test
    public void managerWritesTodaysCareLog() {
        TestApp.signIn();
        Map<String, Object> project = ApiParams.baseParams();
        project.put("projectName", "滨河绿化带");
        String projectId = String.valueOf(RetrofitClient.createService(ApiService.class)
                .postForm(project, "mc/coordinateManage/manageProject/addMcProject").toBlocking().first().data);

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "greenCureMain", null);
        FragmentActivity main = (FragmentActivity) TestApp.follow();
        ProjectListFragment projects = (ProjectListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        BaseQuickAdapter rows = (BaseQuickAdapter) ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        int row = 0;
        while (!projectId.equals(((ProjectBean) rows.getData().get(row)).projectId)) row++;
        projects.onItemClick(rows, null, row);
        TestApp.follow().findViewById(R.id.tv_cure_log).performClick();
        Activity logs = TestApp.follow();
        logs.findViewById(R.id.iv_added).performClick();
        TestApp.settle();
        Intent adding = shadowOf(logs).peekNextStartedActivity();
        Activity add = TestApp.follow();
        ((TextView) add.findViewById(R.id.edt_construction)).setText("修剪绿篱，补浇水");
        FileBean photo = new FileBean();
        photo.setFileUrl(TestApp.backend().url() + "files/hedge.jpg");
        photo.setFileName("hedge.jpg");
        ((TakeFileListView) add.findViewById(R.id.take_photo_construction)).setFiles(Collections.singletonList(photo));
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        assertTrue(add.isFinishing());
        shadowOf(logs).receiveResult(adding, Activity.RESULT_OK, null);
        TestApp.settle();
        String screen = TestApp.screen(logs);
        assertTrue(screen, screen.contains("修剪绿篱，补浇水") && screen.contains("进行中"));
    }
}
