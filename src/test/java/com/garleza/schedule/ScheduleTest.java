package com.garleza.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.schedule.activity.ScheduleDetailActivity;
import com.garleza.schedule.activity.ScheduleMainActivity;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A schedule saved from the first template is listed with its creator on the scheduleManager route's screen; its
 * detail shows the template's nodes by number, and a node opens with its own id.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static ScheduleMainActivity openList() {
        Bundle menu = new Bundle();
        menu.putString("menuName", "进度管理");
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "scheduleManager", menu);
        return (ScheduleMainActivity) TestApp.follow();
    }

    @Test
    public void scheduleFromTemplateIsListedWithItsNodes() {
        TestApp.signIn();
        ScheduleMainActivity list = openList();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        list = openList();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("单位工程") && screen.contains("创建人： 张建国"));

        BaseQuickAdapter rows = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        list.onItemClick(rows, null, 0);
        ScheduleDetailActivity detail = (ScheduleDetailActivity) TestApp.follow();
        android.support.v7.widget.RecyclerView tree = detail.refreshLayout.getRecyclerView();
        tree.measure(0, 0);
        tree.layout(0, 0, 1080, 1920);
        String nodes = TestApp.screen(detail);
        assertTrue(nodes, nodes.contains("1、单位工程") && nodes.contains("1.1、分部工程"));

        detail.onItemClick(null, null, 1);
        Intent node = shadowOf(detail).getNextStartedActivity();
        assertTrue(node.getStringExtra("scheduleId") != null);
        assertEquals(node.getStringExtra("rootProjectId"), ((com.garleza.schedule.bean.ScheduleSummaryBean) rows.getItem(0)).scheduleId);
    }
}
