package com.garleza.chcekwork;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** 销假: a leave its approver passed is listed for revoking; a revocation sent for it lists it as 销假中. */
@RunWith(RobolectricTestRunner.class)
public class DestroyHolidayTest {

    @Test
    public void passedLeaveIsRevoked() {
        // 王芳 (总经办): her approver is 李明
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity leave = TestApp.leaveForm("事假", "2", "回老家办事");
        leave.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();

        // 李明 agrees from his approval list, with an opinion and his signature
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2010200, "王芳");

        TestApp.signIn("13800000003", TestApp.PASSWORD);
        BaseListActivity revocable = (BaseListActivity) TestApp.route("check_work_act_destory_holiday", "销假");
        String listed = TestApp.screen(revocable);
        assertTrue(listed, listed.contains("事假2天") && listed.contains("未销假"));
        ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) revocable).onItemClick(
                (com.chad.library.adapter.base.BaseQuickAdapter) revocable.refreshLayout.getRecyclerView().getAdapter(), null, 0);
        Activity revoke = TestApp.follow();
        TestApp.pickTime(revoke, R.id.sv_go_out_start_time, 0);
        ((TextView) revoke.findViewById(R.id.tv_time)).setText("1");
        ((TextView) revoke.findViewById(R.id.et_myreason)).setText("提前回来");
        revoke.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        String again = TestApp.screen(TestApp.route("check_work_act_destory_holiday", "销假"));
        assertTrue(again, again.contains("销假中"));
    }
}
