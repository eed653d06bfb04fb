package com.garleza.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.garleza.TestApp;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.activity.ApproverChangeActivity;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.approval.WorkflowUploadPresenter;
import com.garleza.workflow.contract.FlowDetailView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Leave requests (menu 2010200) submitted with their approvers, changed, approved and refused. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalFlowTest {

    /** A leave request's detail screen over the workflow detail base. */
    public static class LeaveDetailActivity extends BaseWorkFlowDetailActivity {
        @Override
        protected MvpPresenter createPresenter() {
            return new LeavePresenter();
        }

        @Override
        protected int getHeaderLayoutRes() {
            return 0;
        }

        @Override
        protected void onHeaderInflated(View headerView) {
            initLoadData();
        }

        @Override
        public void initLoadData() {
            ((LeavePresenter) presenter).load(flowId);
        }

        void show(Leave leave) {
            showFlowDetail(leave.createUser, leave.createTime, leave.flowInstance);
        }
    }

    static class Leave {
        String createUser;
        String createTime;
        FiVoBean flowInstance;
    }

    static class LeavePresenter extends ApprovalPresenter<LeaveDetailActivity> {
        @Override
        protected String getOperatorUrl() {
            return "checkwork/checkLeave/operatorConfirm";
        }

        void load(String id) {
            Map<String, Object> params = ApiParams.baseParams();
            params.put("leaveId", id);
            subscribe(createService(ApiService.class).postForm(params, "checkwork/checkLeave/queryCheckLeaveById"),
                    new BaseSubscriber<ResponseBean, LeaveDetailActivity>(getView()) {
                        @Override
                        public void onSuccess(ResponseBean bean) {
                            view.show(GsonUtils.fromJsonObject(bean.data, Leave.class));
                        }
                    });
        }
    }

    static class Submitted implements FlowDetailView, NetErrorView {
        String id;

        @Override
        public void uploadSuccess(Object extraData) {
            id = String.valueOf(extraData);
        }

        @Override
        public void showNetErrorDialog(boolean isOpen) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showErrorInfo(String message) {
        }
    }

    /** The approver pick of a leave screen: a RecyclerView named recyclerView_flow under an ApproverFlowView. */
    private static ApproverFlowView flowOn(Activity host) {
        FrameLayout root = new FrameLayout(host);
        RecyclerView list = new RecyclerView(host);
        list.setId(R.id.recyclerView_flow);
        root.addView(list);
        host.setContentView(root);
        ApproverFlowView flow = new ApproverFlowView(host);
        flow.requestNodes(0, 2010200);
        TestApp.settle();
        return flow;
    }

    private static String submitLeave(ApproverFlowView flow, String reason) {
        Submitted view = new Submitted();
        WorkflowUploadPresenter<Submitted> presenter = new WorkflowUploadPresenter<>();
        presenter.attach(view);
        Map<String, Object> params = ApiParams.baseParams();
        params.put("leaveReason", reason);
        presenter.uploadParams(params, flow, "checkwork/checkLeave/addCheckLeave", 2010200);
        TestApp.settle();
        return view.id;
    }
    private static Leave fetch(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("leaveId", id);
        ResponseBean bean = RetrofitClient.createService(ApiService.class)
                .postForm(params, "checkwork/checkLeave/queryCheckLeaveById").toBlocking().first();
        return GsonUtils.fromJsonObject(bean.data, Leave.class);
    }

    private static LeaveDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveDetailActivity.class)
                .putExtras(ActivityLauncher.buildDetailBundle(id, 2010200, false));
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, intent).setup().get();
        TestApp.settle();
        return detail;
    }

    /** Agrees or refuses on the detail screen: writes the opinion, signs the pad, confirms. */
    private static void decide(LeaveDetailActivity detail, int button, String opinion) {
        detail.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(opinion);
        View pad = dialog.findViewById(R.id.signView);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
        dialog.findViewById(R.id.tv_sure).performClick();
        TestApp.settle();
    }

    @Test
    public void submittingSendsTheFlowsApprovers() {
        TestApp.signIn();
        ApproverFlowView flow = flowOn(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertEquals("李明", flow.getFlowNodes().get(0).getDefAuditUser());

        Leave leave = fetch(submitLeave(flow, "家中有事"));
        assertEquals("李明", leave.flowInstance.getNodeInstanceList().get(0).getAuditUserName());
        assertEquals(1, leave.flowInstance.getNodeInstanceList().get(0).getAuditResult());
    }

    @Test
    public void detailShowsTheFlowNodes() {
        TestApp.signIn();
        String id = submitLeave(flowOn(Robolectric.buildActivity(AppCompatActivity.class).setup().get()), "看病");

        String screen = TestApp.screen(openDetail(id));
        assertTrue(screen, screen.contains("张建国"));
        assertTrue(screen, screen.contains("李明审批\n待审批"));
        // the applicant is not the waiting approver: no agree/refuse
        assertFalse(screen, screen.contains("同意"));
    }

    @Test
    public void approverAgreesToOneAndRefusesAnotherWithAnOpinion() {
        TestApp.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String agreed = submitLeave(flowOn(host), "年假");
        String refused = submitLeave(flowOn(host), "事假");
        TestApp.signIn("13800000002", TestApp.PASSWORD);

        decide(openDetail(agreed), R.id.tv_agree, "同意");
        decide(openDetail(refused), R.id.tv_refuse, "项目赶工，暂缓");

        assertEquals(3, fetch(agreed).flowInstance.getFlowState());
        assertTrue(fetch(agreed).flowInstance.getNodeInstanceList().get(0).getAuditSignUrl().contains("files/"));
        Leave leave = fetch(refused);
        assertEquals(2, leave.flowInstance.getFlowState());
        assertEquals("项目赶工，暂缓", leave.flowInstance.getNodeInstanceList().get(0).getAuditDesc());
    }

    @Test
    public void approverIsChangedWithinTheNodesDepartment() {
        TestApp.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ApproverFlowView flow = flowOn(host);
        flow.onItemClick(flow.adapter, null, 0);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ApproverChangeActivity change = Robolectric.buildActivity(ApproverChangeActivity.class, request.intent).setup().get();
        TestApp.settle();

        RecyclerView list = change.refreshLayout.getRecyclerView();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        flow.handleActivityResult(request.requestCode, Activity.RESULT_OK, shadowOf(change).getResultIntent());

        assertEquals("王芳", flow.getFlowNodes().get(0).getDefAuditUser());
        assertEquals("王芳", fetch(submitLeave(flow, "调休")).flowInstance.getNodeInstanceList().get(0).getAuditUserName());
    }
}
