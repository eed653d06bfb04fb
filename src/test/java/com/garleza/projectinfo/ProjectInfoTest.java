package com.garleza.projectinfo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.projectinfo.activity.ProjectInfoAddActivity;
import com.garleza.ui.views.TableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project information saved through the add form is listed under its type on the route's screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoTest {

    @Test
    public void addedProjectInfoIsListed() {
        TestApp.signIn();
        ProjectInfoAddActivity add = Robolectric.buildActivity(ProjectInfoAddActivity.class).setup().get();
        TestApp.settle();
        ((TableLinearLayout) add.findViewById(R.id.tll_project_name)).setRightText("城东污水处理厂");
        ((TableLinearLayout) add.findViewById(R.id.tll_tendertype)).setRightText("公开招标");
        ((TableLinearLayout) add.findViewById(R.id.tll_tender_time)).setRightText("2026-12-20");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_projectinfo", null);
        Activity list = TestApp.follow();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("城东污水处理厂"));
    }
}
