package com.garleza.compactmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * 采购合同: a contract added under a project lists for that project only, and opens in its detail with its contact, phone and
 * remark; its approver agrees to it or asks for a change, which its sender makes (修改任务); a decision is unread for the
 * sender (his 自己提交 badge, the row's red dot) until he opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CompactRecordListTest {

    @Test
    public void addedContractIsListedForItsProject() throws Exception {
        TestApp.signIn();
        TestApp.addProject("滨江花园二期");
        TestApp.addProject("滨江花园三期");
        CompactRecordListActivity list = open("滨江花园二期");
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(0, adapter.getData().size());

        add(list, "钢筋采购合同");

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

    @Test
    public void approverAgreesOrAsksForAChangeThatItsSenderMakes() throws Exception {
        // 城南安置房 (seed): 张建国 leads it, 李明 is of it
        TestApp.signIn();
        CompactRecordListActivity list = open("城南安置房");
        add(list, "水泥采购合同");
        add(list, "砂石采购合同");

        // 李明's 待我审批: he agrees to one, asks for a change on the other
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        CompactRecordListActivity approvals = open("城南安置房");
        approvals.findViewById(R.id.rbt_needapproval).performClick();
        assertEquals("已同意", decide(approvals, "水泥采购合同", R.id.tv_agree, "价格合理", "同意:"));
        assertEquals("需要修改", decide(approvals, "砂石采购合同", R.id.tv_need_modify, "单价偏高", "需要修改:"));

        // its sender's 自己提交: both decisions unread (the badge's count, a row's red dot) until he opens one
        TestApp.signIn();
        CompactRecordListActivity mine = open("城南安置房");
        assertEquals("2", badge(mine));
        assertTrue(dot(mine, "水泥采购合同"));
        TestApp.tapRow(mine, "水泥采购合同");
        TestApp.shows(TestApp.follow(), "已同意");
        mine = open("城南安置房");
        assertEquals("1", badge(mine));
        assertFalse(dot(mine, "水泥采购合同"));

        // its sender's 修改任务, then 李明 (back on his list) agrees
        assertEquals("已修改", decide(mine, "砂石采购合同", R.id.tv_submit, "单价已下调", "修改反馈:"));
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        assertEquals("已同意", decide(approvals, "砂石采购合同", R.id.tv_agree, "同意签订", "需要修改:", "单价偏高", "修改反馈:", "单价已下调", "同意:"));
    }

    /**
     * From the list, the contract's button, the opinion typed and 提交; the contract opened again shows the opinion under
     * its label (and the entries shown); returns its state.
     */
    private static String decide(CompactRecordListActivity list, String title, int button, String opinion, String label, String... shown) {
        TestApp.tapRow(list, title);
        TestApp.follow().findViewById(button).performClick();
        Activity form = TestApp.follow();
        ((android.widget.TextView) form.findViewById(R.id.edt_description)).setText(opinion);
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(form.isFinishing());
        TestApp.tapRow(list, title);
        Activity detail = TestApp.follow();
        TestApp.shows(detail, title);
        String state = ((android.widget.TextView) detail.findViewById(R.id.tv_state)).getText().toString();
        TestApp.shows(detail, shown);
        TestApp.shows(detail, label, opinion);
        return state;
    }

    /** The list's 自己提交 badge as shown (null while hidden). */
    private static String badge(CompactRecordListActivity list) {
        android.widget.TextView badge = list.findViewById(R.id.tv_point_selfsubmit);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** Whether the row that shows title shows its red dot (unread). */
    private static boolean dot(CompactRecordListActivity list, String title) {
        View row = TestApp.find(TestApp.layout(list.getWindow().getDecorView()), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(R.id.tv_redpoint).getVisibility() == View.VISIBLE;
    }

    /** The list's title add image (the user leads the project, so may add): a 材料合同 with contact 孙七, his phone, a remark and a file, sent to 李明. */
    private static void add(CompactRecordListActivity list, String title) throws Exception {
        ViewGroup bar = list.findViewById(R.id.titleView);
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(1).performClick();
        TestApp.settle();
        Application app = RuntimeEnvironment.getApplication();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tll_compacttype).performClick();
        row(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), 1).performClick();
        ((TableLinearLayout) add.findViewById(R.id.tll_compacttheme)).setRightText(title);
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
    }

    /** 采购合同 (menu 3040100) → the project's row: its contracts. */
    private static CompactRecordListActivity open(String project) {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_compact", null);
        Activity projects = TestApp.follow();
        assertTrue(projects instanceof CompactProjectListMainActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(projects, project);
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
