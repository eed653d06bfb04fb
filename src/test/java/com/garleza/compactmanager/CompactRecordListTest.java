package com.garleza.compactmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.compactmanager.activity.CompactProjectListMainActivity;
import com.garleza.compactmanager.activity.CompactRecordListActivity;
import com.garleza.compactmanager.activity.CreatCompactActivity;
import com.garleza.compactmanager.bean.CompactMessageListBean.CompactRecordBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.ApproverChangeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** 采购合同: a contract added under a project lists for that project only, and opens in its detail. */
@RunWith(RobolectricTestRunner.class)
public class CompactRecordListTest {

    @Test
    public void addedContractIsListedForItsProject() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String project = project("滨江花园二期"), other = project("滨江花园三期");
        RouterUtils.startRoute(app, "control_act_compact", null);
        assertTrue(TestApp.follow() instanceof CompactProjectListMainActivity);

        // as the project list's row opens it
        Intent intent = new Intent(app, CompactRecordListActivity.class).putExtra("ID", project).putExtra("title", "滨江花园二期");
        ActivityController<CompactRecordListActivity> list = Robolectric.buildActivity(CompactRecordListActivity.class, intent).setup();
        TestApp.settle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.get().refreshLayout.getRecyclerView().getAdapter();
        assertEquals(0, adapter.getData().size());

        CreatCompactActivity add = Robolectric.buildActivity(CreatCompactActivity.class,
                new Intent(app, CreatCompactActivity.class).putExtra("ID", project)).setup().get();
        TestApp.settle();
        add.findViewById(R.id.tll_compacttype).performClick();
        row(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), 1).performClick();
        ((TableLinearLayout) add.findViewById(R.id.tll_compacttheme)).setRightText("钢筋采购合同");
        ((TableLinearLayout) add.findViewById(R.id.tll_contracter)).setRightText("赵六");
        ((TableLinearLayout) add.findViewById(R.id.tll_phonenum)).setRightText("13900000006");
        File file = File.createTempFile("contract", ".pdf");
        Files.write(file.toPath(), "合同正文".getBytes("UTF-8"));
        ((TakeFileListView) add.findViewById(R.id.take_file_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        add.findViewById(R.id.tll_audit).performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        ApproverChangeActivity change = Robolectric.buildActivity(ApproverChangeActivity.class, request.intent).setup().get();
        TestApp.settle();
        row(change.refreshLayout.getRecyclerView(), 1).performClick();
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        list.pause().resume();
        TestApp.settle();
        assertEquals(1, adapter.getData().size());
        CompactRecordBean item = (CompactRecordBean) adapter.getData().get(0);
        assertEquals("钢筋采购合同", item.purchaseContractTitle);
        assertEquals("材料合同", item.purchaseContractTypeName);
        assertEquals("待审批", item.purchaseContractStateName);
        list.get().onItemClick(adapter, null, 0);
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("钢筋采购合同") && shown.contains("提交给:李明") && shown.contains("待审批"));

        // another project's list does not hold it
        ActivityController<CompactRecordListActivity> others = Robolectric.buildActivity(CompactRecordListActivity.class,
                new Intent(app, CompactRecordListActivity.class).putExtra("ID", other).putExtra("title", "滨江花园三期")).setup();
        TestApp.settle();
        assertEquals(0, ((BaseQuickAdapter) others.get().refreshLayout.getRecyclerView().getAdapter()).getData().size());
    }

    /** A project of the company led by the user, as the project screens save it. */
    private static String project(String name) {
        Map<String, Object> project = ApiParams.baseParams();
        project.put("projectName", name);
        return String.valueOf(RetrofitClient.createService(ApiService.class)
                .postForm(project, "mc/coordinateManage/manageProject/addMcProject").toBlocking().first().data);
    }

    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
