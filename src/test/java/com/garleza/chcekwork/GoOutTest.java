package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.garleza.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 外出 (menu 2010500) with two photos taken: its detail shows each value beside its word; the approver opens it from 审批流 and sees the photos. */
@RunWith(RobolectricTestRunner.class)
public class GoOutTest {

    @Test
    public void outingPhotosShowOnTheApproversDetail() throws Exception {
        TestApp.signIn();
        Activity form = TestApp.menu(2010500, "外出");
        TestApp.shows(form, "开始时间", "结束时间");
        assertNotNull(TestApp.screen(form), TestApp.find(form.findViewById(R.id.titleView), "外出"));
        TestApp.pickTime(form, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(form, R.id.sv_go_out_end_time, 1);
        ((TextView) form.findViewById(R.id.et_address)).setText("滨江花园二期工地");
        ((TextView) form.findViewById(R.id.tv_time)).setText("1");
        ((TextView) form.findViewById(R.id.et_reason)).setText("外出查看桩基验收现场");
        TestApp.takePhoto(form, form.findViewById(R.id.take_photo_view), "桩基1.jpg");
        TestApp.takePhoto(form, form.findViewById(R.id.take_photo_view), "桩基2.jpg");
        TestApp.settle();
        String start = ((com.garleza.ui.views.SelectView) form.findViewById(R.id.sv_go_out_start_time)).getText().substring(0, 10);
        String end = ((com.garleza.ui.views.SelectView) form.findViewById(R.id.sv_go_out_end_time)).getText().substring(0, 10);
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        TestApp.settle();
        TestApp.shows(TestApp.follow(), "申请时间\n20", "开始时间\n" + start, "结束时间\n" + end, "外出时长\n1天\n",
                "外出地点\n滨江花园二期工地\n", "外出事由\n外出查看桩基验收现场\n");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity detail = TestApp.agreeFromInbox(2010500, "张建国");
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("外出查看桩基验收现场"));
        GridView photos = detail.findViewById(R.id.gridview);
        assertTrue(photos.isShown());
        assertEquals(2, photos.getAdapter().getCount());
    }
}
