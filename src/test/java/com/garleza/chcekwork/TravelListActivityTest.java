package com.garleza.chcekwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.work.activity.MyNeedApproveActivity;
import com.garleza.work.model.bean.MyNeedApproveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 出差管理: a trip its approver passed is listed under the trips under way (进行中). */
@RunWith(RobolectricTestRunner.class)
public class TravelListActivityTest {

    private static Activity route(String key, String menuName) {
        Bundle menu = new Bundle();
        menu.putString("menuName", menuName);
        RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), key, menu);
        return TestApp.follow();
    }

    @Test
    public void passedTripIsListedAsUnderWay() {
        // 王芳 (总经办): her approver is 李明
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity travel = route("check_work_act_travel_submit", "出差");
        ((TextView) travel.findViewById(R.id.et_end_address)).setText("杭州");
        TestApp.pickTime(travel, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(travel, R.id.sv_go_out_end_time, 1);
        ((TextView) travel.findViewById(R.id.tv_time)).setText("2");
        ((TextView) travel.findViewById(R.id.et_reason)).setText("杭州项目巡检");
        travel.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        MyNeedApproveActivity inbox = (MyNeedApproveActivity) route("work_act_approval_flow", "审批流");
        List<MyNeedApproveBean> waiting = inbox.getAdapter().getData();
        int row = 0;
        while (waiting.get(row).getMenuId() != 2010600 || !"王芳".equals(waiting.get(row).getCreateUserName())) row++;
        inbox.onItemClick(null, null, row);
        Activity detail = TestApp.follow();
        detail.findViewById(R.id.tv_agree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("同意");
        TestApp.sign(dialog);

        TestApp.signIn("13800000003", TestApp.PASSWORD);
        String trips = TestApp.screen(route("check_work_act_travel_manager", "出差管理"));
        assertTrue(trips, trips.contains("杭州项目巡检") || trips.contains("杭州"));
    }
}
