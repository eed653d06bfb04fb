package com.bratevex.constructionlog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Construction logs opened through their route: the picked project lists the log written for it this month. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionLogTest {

    @Test
    public void pickedProjectListsItsLog() {
        TestApp.signIn();
        Map<String, Object> project = ApiParams.baseParams();
        project.put("projectName", "东湖隧道二标");
        String projectId = String.valueOf(RetrofitClient.createService(ApiService.class)
                .postForm(project, "mc/coordinateManage/manageProject/addMcProject").toBlocking().first().data);
        String log = "{\"projectId\":\"" + projectId + "\",\"buildContent\":\"完成二衬浇筑12米\",\"weather\":\"晴\",\"weekTime\":\"星期一\"}";
        RetrofitClient.createService(BuildLogApi.class).addBuildLog(ApiParams.jsonBody(log), UserPrefs.getUserIdentity()).toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "constructionLogMain", null);
        Activity main = TestApp.follow();
        ProjectListFragment picker = (ProjectListFragment) ((android.support.v4.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentById(R.id.fl_content);
        BaseQuickAdapter projects = (BaseQuickAdapter) ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        int row = 0;
        while (!projectId.equals(((ProjectBean) projects.getData().get(row)).projectId)) row++;
        picker.onItemClick(projects, null, row);

        String screen = TestApp.screen(TestApp.follow());
        assertTrue(screen, screen.contains("东湖隧道二标") && screen.contains("完成二衬浇筑12米"));
    }
}
