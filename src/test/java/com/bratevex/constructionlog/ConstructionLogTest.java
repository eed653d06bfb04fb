package com.bratevex.constructionlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratevex.constructionlog.activity.ConstructionAddActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.clouddisk.activity.CloudUploadLocalActivity;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StorageUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.qdtect.project.ProjectBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Construction logs opened through their route: a project's member writes today's log with a local photo, once a day. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionLogTest {

    @Test
    public void memberWritesTodaysLogOnce() throws Exception {
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        TestApp.signIn();
        // 城南安置房 (seed), which 张建国 manages
        String projectId = "7002";

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "constructionLogMain", null);
        Activity main = TestApp.follow();
        // the project may lie past the first page: the user scrolls the list down (loading more) until it is there, and taps it
        RecyclerView list = ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView();
        BaseQuickAdapter projects = (BaseQuickAdapter) list.getAdapter();
        int[] row = {-1};
        assertTrue(TestApp.waitFor(() -> {
            for (int i = 0; i < projects.getData().size(); i++) if (projectId.equals(((ProjectBean) projects.getData().get(i)).projectId)) row[0] = i;
            list.scrollToPosition(projects.getItemCount() - 1);
            TestApp.layout(list.getRootView());
            return row[0] >= 0;
        }));
        TestApp.tapItem(list, row[0]);
        Activity logs = TestApp.follow();

        // the title's add button (the second of its right icons) opens the add screen for the project's member
        TitleView title = logs.findViewById(R.id.titleView);
        ViewGroup icons = (ViewGroup) title.getChildAt(title.getChildCount() - 1);
        icons.getChildAt(1).performClick();
        ConstructionAddActivity add = (ConstructionAddActivity) TestApp.follow();
        ((TextView) add.findViewById(R.id.edt_construction)).setText("完成二衬浇筑12米");
        // the site photo is picked from the local files through the form's attach button
        File photo = new File(StorageUtils.getLocalDirectory(), "隧道二衬.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[1024]);
        add.findViewById(R.id.take_file_view).findViewById(com.garleza.takephotoview.R.id.iv_tag).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 480, 800);
        ArrayList<View> local = new ArrayList<>();
        sheet.findViewsWithText(local, "本地文件", View.FIND_VIEWS_WITH_TEXT);
        local.get(0).performClick();
        CloudUploadLocalActivity files = (CloudUploadLocalActivity) TestApp.follow();
        BaseQuickAdapter rows = (BaseQuickAdapter) files.refreshLayout.getRecyclerView().getAdapter();
        int file = 0;
        while (!photo.getAbsolutePath().equals(((FileBean) rows.getData().get(file)).getFileUrl())) file++;
        // its row's choose mark, tapped
        RecyclerView fileRows = files.refreshLayout.getRecyclerView();
        fileRows.scrollToPosition(file + rows.getHeaderLayoutCount());
        TestApp.layout(fileRows.getRootView());
        fileRows.findViewHolderForAdapterPosition(file + rows.getHeaderLayoutCount()).itemView.findViewById(com.garleza.clouddisk.R.id.iv_choose).performClick();
        files.findViewById(com.garleza.clouddisk.R.id.btn_sure).performClick();
        shadowOf(add).receiveResult(files.getIntent(), shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals(1, ((TakeFileListView) add.findViewById(R.id.take_file_view)).getValue().size());
        TestApp.settle();
        TestApp.reach(add, "提交");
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
