package com.garleza.projectlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garleza.TestApp;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 项目列表 (menu 3060100): a project saved through the list's new-project form is listed there. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    @Test
    public void addedProjectIsListed() {
        TestApp.signIn();
        Activity list = TestApp.menu(3060100, "项目列表");
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_project_name)).setRightText("滨江花园一期");
        ((TableLinearLayout) add.findViewById(R.id.tll_principal)).setRightText("王工");
        TestApp.reach(add, "项目造价");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled());

        Activity again = TestApp.menu(3060100, "项目列表");
        // the list loads after a short delay (MainHandler.postDelayedShort)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        String screen = TestApp.screen(again);
        assertTrue(screen, screen.contains("滨江花园一期"));
    }
}
