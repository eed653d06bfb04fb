package com.garleza.projectlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.projectlist.activity.ProjectAddedActivity;
import com.garleza.ui.views.TableLinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project saved through the new-project form is listed on the route's project tab. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    @Test
    public void addedProjectIsListed() {
        TestApp.signIn();
        ProjectAddedActivity add = Robolectric.buildActivity(ProjectAddedActivity.class).setup().get();
        ((TableLinearLayout) add.findViewById(R.id.tll_project_name)).setRightText("滨江花园一期");
        ((TableLinearLayout) add.findViewById(R.id.tll_principal)).setRightText("王工");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled());

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_project_list_act", null);
        Activity list = TestApp.follow();
        // the list loads after a short delay (MainHandler.postDelayedShort)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("滨江花园一期"));
    }
}
