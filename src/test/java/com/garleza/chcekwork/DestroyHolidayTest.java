package com.garleza.chcekwork;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * 销假: a leave its approver passed is listed for revoking; its form (titled 销假) shows the leave's time, length and end
 * beside their words; a revocation sent for it opens its detail with the leave's kind and period (请假时间) and the
 * revoke's period, length and reason beside their words, lists it as 销假中, and waits in the approver's 审批流 under 销假.
 */
@RunWith(RobolectricTestRunner.class)
public class DestroyHolidayTest {

    @Test
    public void passedLeaveIsRevoked() {
        // 王芳 (总经办): her approver is 李明
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity leave = TestApp.leaveForm("婚假", "3", "回老家办婚礼");
        String start = ((com.garleza.ui.views.SelectView) leave.findViewById(R.id.sv_go_out_start_time)).getText().substring(0, 10);
        String end = ((com.garleza.ui.views.SelectView) leave.findViewById(R.id.sv_go_out_end_time)).getText().substring(0, 10);
        TestApp.tap(leave.getWindow().getDecorView(), "提交");
        TestApp.settle();
        TestApp.follow();

        // 李明 agrees from his approval list, with an opinion and his signature
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2010200, "王芳");

        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity revocable = TestApp.route("check_work_act_destory_holiday", "销假");
        TestApp.tapRow(revocable, "婚假3天");
        Activity revoke = TestApp.follow();
        TestApp.shows(revoke, "请假时间\n" + start + "至" + end + "\n", "请假时长\n3天\n", "销假开始", "销假结束\n" + end + "\n");
        assertNotNull(TestApp.screen(revoke), TestApp.find(revoke.findViewById(R.id.titleView), "销假"));
        TestApp.pickTime(revoke, R.id.sv_go_out_start_time, 0);
        String from = ((com.garleza.ui.views.SelectView) revoke.findViewById(R.id.sv_go_out_start_time)).getText().substring(0, 10);
        ((android.widget.EditText) revoke.findViewById(R.id.tv_time)).setText("1");
        ((TextView) revoke.findViewById(R.id.et_myreason)).setText("提前回来");
        TestApp.tap(revoke.getWindow().getDecorView(), "提交");
        TestApp.settle();

        Activity detail = TestApp.follow();
        TestApp.shows(detail, "请假类型\n婚假\n", "请假时间\n" + start + "至" + end + "\n", "销假时间\n" + from + "至", "销假时长\n1天\n", "销假事由\n提前回来\n");
        String again = TestApp.screen(TestApp.route("check_work_act_destory_holiday", "销假"));
        assertTrue(again, again.contains("销假中"));

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        String inbox = TestApp.screen(TestApp.route("work_act_approval_flow", "审批流"));
        assertTrue(inbox, inbox.contains("销假") && !inbox.contains("checkwork/"));
    }
}
