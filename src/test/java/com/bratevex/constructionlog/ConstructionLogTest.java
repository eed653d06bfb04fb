package com.bratevex.constructionlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratevex.constructionlog.activity.ConstructionAddActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Construction logs opened through their route: a project's member writes today's log on the add screen, once a day. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionLogTest {

    @Test
    public void memberWritesTodaysLogOnce() {
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        TestApp.signIn();
        Map<String, Object> project = ApiParams.baseParams();
        project.put("projectName", "东湖隧道二标");
        String projectId = String.valueOf(RetrofitClient.createService(ApiService.class)
                .postForm(project, "mc/coordinateManage/manageProject/addMcProject").toBlocking().first().data);

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "constructionLogMain", null);
        Activity main = TestApp.follow();
        ProjectListFragment picker = (ProjectListFragment) ((android.support.v4.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentById(R.id.fl_content);
        BaseQuickAdapter projects = (BaseQuickAdapter) ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        int row = 0;
        while (!projectId.equals(((ProjectBean) projects.getData().get(row)).projectId)) row++;
        picker.onItemClick(projects, null, row);
        Activity logs = TestApp.follow();

        // the title's add button (the second of its right icons) opens the add screen for the project's member
        TitleView title = logs.findViewById(R.id.titleView);
        ViewGroup icons = (ViewGroup) title.getChildAt(title.getChildCount() - 1);
        icons.getChildAt(1).performClick();
        ConstructionAddActivity add = (ConstructionAddActivity) TestApp.follow();
        ((TextView) add.findViewById(R.id.edt_construction)).setText("完成二衬浇筑12米");
        FileBean photo = new FileBean();
        photo.setFileUrl(TestApp.backend().url() + "files/tunnel.jpg");
        photo.setFileName("tunnel.jpg");
        ((TakeFileListView) add.findViewById(R.id.take_file_view)).setFiles(Collections.singletonList(photo));
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        String detail = TestApp.screen(TestApp.follow());
        assertTrue(detail, detail.contains("完成二衬浇筑12米"));

        // a second log the same day is refused
        icons.getChildAt(1).performClick();
        TestApp.settle();
        assertEquals("今日日志已编辑，请明日再新增", ShadowToast.getTextOfLatestToast());
    }
}
