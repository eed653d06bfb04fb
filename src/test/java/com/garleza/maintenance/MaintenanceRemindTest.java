package com.garleza.maintenance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.maintenance.activity.AddRemindActivity;
import com.garleza.maintenance.activity.ProjectTabTypeActivity;
import com.garleza.ui.views.TableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An expiry reminder added for a project is listed on that project's reminder tab. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceRemindTest {

    @Test
    public void addedReminderIsListed() {
        TestApp.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRemindActivity.class).putExtra("ID", "900");
        Activity add = Robolectric.buildActivity(AddRemindActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.edt_theme)).setText("消防设施年检");
        ((TableLinearLayout) add.findViewById(R.id.tll_start_time)).setRightText("2026-12-01");
        ((TableLinearLayout) add.findViewById(R.id.tll_end_time)).setRightText("2026-12-31");
        ((TableLinearLayout) add.findViewById(R.id.tll_remind_time)).setRightText("2026-12-20");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        intent = new Intent(RuntimeEnvironment.getApplication(), ProjectTabTypeActivity.class).putExtra("ID", "900");
        Activity tabs = Robolectric.buildActivity(ProjectTabTypeActivity.class, intent).setup().get();
        ((ViewPager) tabs.findViewById(R.id.vp_viewpager)).setCurrentItem(1, false);
        TestApp.settle();
        String screen = TestApp.screen(tabs);
        assertTrue(screen, screen.contains("消防设施年检"));
    }
}
