package com.garleza.compactmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.compactmanager.activity.CompactProjectListMainActivity;
import com.garleza.compactmanager.activity.CompactRecordListActivity;
import com.garleza.compactmanager.bean.CompactMessageListBean.CompactRecordBean;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.ApproverChangeActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 采购合同: a contract added under a project lists for that project only, and opens in its detail with its contact, phone and remark. */
@RunWith(RobolectricTestRunner.class)
public class CompactRecordListTest {

    @Test
    public void addedContractIsListedForItsProject() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        TestApp.addProject("滨江花园二期");
        TestApp.addProject("滨江花园三期");
        CompactRecordListActivity list = open("滨江花园二期");
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(0, adapter.getData().size());

        // the title's add image (the user leads the project, so may add)
        ViewGroup title = list.findViewById(R.id.titleView);
        ((ViewGroup) title.getChildAt(title.getChildCount() - 1)).getChildAt(1).performClick();
        TestApp.settle();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tll_compacttype).performClick();
        row(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), 1).performClick();
        ((TableLinearLayout) add.findViewById(R.id.tll_compacttheme)).setRightText("钢筋采购合同");
        ((TableLinearLayout) add.findViewById(R.id.tll_contracter)).setRightText("孙七");
        ((TableLinearLayout) add.findViewById(R.id.tll_phonenum)).setRightText("13900000007");
        ((android.widget.TextView) add.findViewById(R.id.et_remaks)).setText("月底前供货");
        File file = File.createTempFile("contract", ".pdf");
        Files.write(file.toPath(), "合同正文".getBytes("UTF-8"));
        ((TakeFileListView) add.findViewById(R.id.take_file_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        add.findViewById(R.id.tll_audit).performClick();
        ApproverChangeActivity change = (ApproverChangeActivity) TestApp.follow();
        TestApp.tapRow(change, "李明");
        shadowOf(add).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        // back on the list (the add screen posted its refresh)
        list.onResume();
        TestApp.settle();
        assertEquals(1, adapter.getData().size());
        CompactRecordBean item = (CompactRecordBean) adapter.getData().get(0);
        assertEquals("钢筋采购合同", item.purchaseContractTitle);
        assertEquals("材料合同", item.purchaseContractTypeName);
        assertEquals("待审批", item.purchaseContractStateName);
        TestApp.tapRow(list, "钢筋采购合同");
        Activity detail = TestApp.follow();
        TestApp.shows(detail, "钢筋采购合同", "提交给:李明", "待审批", "孙七", "13900000007", "月底前供货");

        // another project's list does not hold it
        CompactRecordListActivity others = open("滨江花园三期");
        assertEquals(0, ((BaseQuickAdapter) others.refreshLayout.getRecyclerView().getAdapter()).getData().size());
    }

    /** 采购合同 (menu 3040100) → the project's row: its contracts. */
    private static CompactRecordListActivity open(String project) {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_compact", null);
        Activity projects = TestApp.follow();
        assertTrue(projects instanceof CompactProjectListMainActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        View name = TestApp.find(TestApp.layout(projects.getWindow().getDecorView()), project);
        while (!(name.getParent() instanceof RecyclerView)) name = (View) name.getParent();
        name.performClick();
        CompactRecordListActivity list = (CompactRecordListActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return list;
    }

    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
