package com.garleza.constructionplans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.constructionplans.activity.ConstructionPlansProjectListActivity;
import com.garleza.constructionplans.bean.ProjectInfo;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawings list opened through its route: a project with a drawing uploaded for it, then the project's files. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionPlansTest {

    private static String post(String path, Map<String, Object> params) {
        return String.valueOf(RetrofitClient.createService(ApiService.class).postForm(params, path).toBlocking().first().data);
    }

    @Test
    public void projectShowsItsUploadedDrawing() {
        TestApp.signIn();
        // 城南安置房 (seed), which 张建国 manages
        String projectId = "7002";
        // drawings are uploaded on the web side
        Map<String, Object> drawing = ApiParams.baseParams();
        drawing.put("projectId", projectId);
        drawing.put("upCatalogId", "0");
        drawing.put("catalogType", 1);
        drawing.put("catalogName", "一层平面图");
        drawing.put("fileUrl", "http://files/1F.dwg");
        drawing.put("fileSize", "2048");
        post("mc/constructManage/cad/addCadCatalog", drawing);

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "constructionPlansProjectList", null);
        ConstructionPlansProjectListActivity list = (ConstructionPlansProjectListActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        int row = TestApp.scrollTo(list.refreshLayout.getRecyclerView(), project -> projectId.equals(((ProjectInfo) project).projectId));
        assertEquals(1, ((ProjectInfo) adapter.getData().get(row)).catalogNum);

        TestApp.tapItem(list.refreshLayout.getRecyclerView(), row);
        Activity files = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(files);
        assertTrue(screen, screen.contains("一层平面图") && screen.contains("KB"));
    }
}
